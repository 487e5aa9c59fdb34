/*
 * When a download fails, hides the owning DownloadDialog's progress dialog and ignores the
 * exception.
 */
package app.ads;

public class DownloadErrorCallback implements d.i.d_2 {

  public final DownloadDialog download;

  public DownloadErrorCallback(DownloadDialog download) {
    this.download = download;
  }

  @Override
  public void a(Exception error) {
    DownloadDialog.hideProgress(download);
  }

}
