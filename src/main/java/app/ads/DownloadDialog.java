/*
 * Starts a file download with a progress dialog. download() fills a DownloadConfig and calls
 * downloadFile. That method checks the URL, picks the folder and file name, shows the
 * ProgressDialog, and then queues a request. The request carries the four callback objects, and
 * the error and completion callbacks hide the dialog through hideProgress.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadDialog {

	public Activity activity;

	public String url, saveDir, fileName, title, message;
	public boolean cancelable, indeterminate, showDialog;
	public ProgressDialog progressDialog;
	public DownloadListener listener;
	public static final int TYPE_APK = 1, TYPE_ADDON = 3;
	public int fileType;

	/**
	 * saveDir, message and listener are always null here, so downloadFile falls back to the
	 * Downloads folder and sets no message.
	 */
	public DownloadDialog(DownloadConfig config) {
		activity = config.activity;
		url = config.url;
		saveDir = null;
		fileName = config.fileName;
		title = config.title;
		message = null;
		fileType = config.fileType;
		indeterminate = config.indeterminate;
		cancelable = config.cancelable;
		showDialog = config.showDialog;
		listener = null;
	}

	/**
	 * Uses fixed settings: TYPE_ADDON, a cancelable horizontal bar, the title "Downloading" and a
	 * visible dialog.
	 */
	public static void download(Activity activity, String url, String fileName) {
		DownloadConfig config = new DownloadConfig(activity);
		config.url = url;
		config.fileType = TYPE_ADDON;
		config.indeterminate = false;
		config.cancelable = true;
		config.showDialog = true;
		config.fileName = fileName;
		config.title = "Downloading";
		DownloadDialog dialog = new DownloadDialog(config);
		dialog.downloadFile();
	}

	private void downloadFile() {

		// The URL is lowercased before matching. An empty or invalid URL shows an alert and
		// returns before any dialog or request is made.
		if (TextUtils.isEmpty(url) || !Patterns.WEB_URL.matcher(url.toLowerCase()).matches()) {
			try {
				d.a.a.g_2.a builder = new d.a.a.g_2.a(activity);
				builder.b = "Oopsss";
				builder.k = "Can not request";
				builder.m = "OK";
				new d.a.a.g_2(builder).show();
			}catch (Exception e){
				e.printStackTrace();
			}
			return;
		}
		
		if (TextUtils.isEmpty(saveDir)) {
			// The trailing separator is needed because the target path is built by plain
			// concatenation, saveDir + fileName.
			saveDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;
		}

		File theDir = new File(saveDir);
		if (!theDir.exists()) {
			// mkdir creates only the last folder level.
			theDir.mkdir();
		}

		if (TextUtils.isEmpty(fileName)) {
			// A missing name becomes the current milliseconds plus .apk for TYPE_APK, .mcaddon for
			// TYPE_ADDON, or .zip otherwise.
			fileName = System.currentTimeMillis() + "";
			switch (fileType) {
				case TYPE_APK:
					fileName += ".apk";
					break;
				case TYPE_ADDON:
					fileName += ".mcaddon";
					break;
				default:
					fileName += ".zip";
			}
		}
		
		File theFile = new File(fileName);
		if (!theFile.exists()) {
			theFile.mkdir();
		}
		
		progressDialog = new ProgressDialog(activity);
		progressDialog.setIndeterminate(indeterminate);
		progressDialog.setCancelable(cancelable);
		// A spinner is used only when indeterminate, otherwise a horizontal bar.
		if (indeterminate) {
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(message);	
		} else {
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		}	
		
		if (TextUtils.isEmpty(title)) {
			progressDialog.setTitle("Processing...");
		} else {
			progressDialog.setTitle(title);
		}
		if (!TextUtils.isEmpty(message)) {
			progressDialog.setMessage(message);	
		}

        Log.d("", "showProgressBar() called");
        try {
            if (showDialog) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        File file = new File(saveDir + fileName);

		d.i.n.d_2 downloadTask = new d.i.n.d_2(url, saveDir, fileName);
		downloadTask.d_4 = d.i.f_2.HIGH; 
		d.i.n.a downloadRequest = new d.i.n.a(downloadTask);

		downloadRequest.m = new DownloadStartCallback(this);
		downloadRequest.n = new DownloadStatusCallback(this);
		downloadRequest.k = new DownloadErrorCallback(this);
		downloadRequest.l = new FileCompletionCallback(this, file);

		// The request id is the hash code of the MD5 hex digest of the request's path parts
		String key = downloadRequest.b + File.separator + downloadRequest.c + File.separator + downloadRequest.d_4;
		byte[] digest;
		try {
			digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("NoSuchAlgorithmException", e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("UnsupportedEncodingException", e);
		}
		StringBuilder hex = new StringBuilder(digest.length * 2);
		for (byte value : digest) {
			// Masking with 0xff makes the byte unsigned, and values under 16 get a leading zero.
			// For example, -1 becomes ff and 10 becomes 0a, so each byte gives two hex digits.
			int unsigned = value & 0xff;
			if (unsigned < 16) {
				hex.append("0");
			}
			hex.append(Integer.toHexString(unsigned));
		}
		int downloadId = hex.toString().hashCode();
        downloadRequest.o = downloadId;
        d.i.m.b_2 fetch = d.i.m.b_2.a();
        // The request is stored under downloadId and marked QUEUED before it is submitted.
        fetch.a.put(downloadId, downloadRequest);
        downloadRequest.q = d.i.h_2.QUEUED;
        downloadRequest.e = fetch.b.incrementAndGet();
		((d.i.i.b_2) d.i.i.a.a().a).a.submit(new d.i.m.c_2(downloadRequest));
            
	}

	/**
	 * Does nothing unless a dialog was asked for and created. It calls hide, not dismiss, and
	 * exceptions are only printed.
	 */
	public static void hideProgress(DownloadDialog download) {
        try {
            if (download.showDialog && download.progressDialog != null) {
                download.progressDialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public interface DownloadListener {
		void onProgress(int progress);

		void onSuccess(d.i.a download);

		void onCancel();
	}

}
