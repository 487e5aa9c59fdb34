/*
 * When a download completes, hides the progress dialog. The target File is stored but not read
 * here.
 */
package app.ads;

import java.io.File;

public class FileCompletionCallback implements d.i.b_2 {

  public final DownloadDialog download;
  public final File file;

  public FileCompletionCallback(DownloadDialog download, File file) {
    this.download = download;
    this.file = file;
  }

  @Override
  public void a() {
    DownloadDialog.hideProgress(download);
  }
}
