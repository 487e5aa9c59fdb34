/*
 * Holds mutable download settings that DownloadDialog's constructor copies field by field.
 * showDialog starts true, and every other field starts at its default.
 */
package app.ads;

import android.app.Activity;

public class DownloadConfig {
	public String url, fileName, title;
	public int fileType;
	public boolean cancelable, indeterminate;
	public boolean showDialog = true;
	public Activity activity;
	
	public DownloadConfig(Activity activity){
		this.activity = activity;
	}
}
