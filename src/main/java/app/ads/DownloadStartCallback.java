/*
 * Implements d.i.e_2 with no members and keeps nothing from its argument.
 */
package app.ads;

public class DownloadStartCallback implements d.i.e_2 {
  public DownloadStartCallback(DownloadDialog download) {}
}
