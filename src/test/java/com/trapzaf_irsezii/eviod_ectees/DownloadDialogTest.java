/*
 * Robolectric tests of DownloadDialog's failure paths. An unparsable URL shows the message dialog
 * and no progress dialog. A 404 from the local Site shows progress, hides it once the request
 * fails, and leaves no file in Downloads.
 */
package com.trapzaf_irsezii.eviod_ectees;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.ads.DownloadDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void badUrlShowsErrorAndQueuesNothing() {
        DownloadDialog.download(activity, "not a url", "x.zip");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Oopsss", shadowOf(dialog).getTitle());
        // The error dialog is the latest of all dialogs, so no progress dialog opened after it.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedDownloadHidesProgress() throws Exception {
        Site site = new Site();
        // Site answers 404 because nothing was put in its files map.
        DownloadDialog.download(activity, site.url("/missing.zip"), "missing.zip");
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(Site.waitFor(() -> !progress.isShowing()));
        site.server.stop(0);
        File downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        // The failed request must not leave an empty or partial file behind.
        assertFalse(new File(downloads, "missing.zip").exists());
    }
}
