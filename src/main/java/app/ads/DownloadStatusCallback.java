/*
 * Implements d.i.c_2 with no members and keeps nothing from its argument.
 */
package app.ads;

public class DownloadStatusCallback implements d.i.c_2 {

  public DownloadStatusCallback(DownloadDialog download) {}
}
