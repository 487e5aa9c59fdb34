/*
 * Robolectric tests that run the real screens against a local Site server and the ad SDK stubs,
 * whose static flags let each test choose which ad sources are ready. setUp resets the counters
 * and flags so each test starts from the same state. The helpers chain as the app does: launch
 * fills the list and waits for the grid, entryScreen taps a cell and builds the next screen from
 * the recorded intent, and openRewardDialog presses one button in the reward dialog. Most ad
 * effects arrive as main-looper posts, so tests idle the looper before checking them.
 */
package com.trapzaf_irsezii.eviod_ectees;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A fresh server for each test, stopped in tearDown; the OS picks its port, so every URL must
     * come from site.url.
     */
    private Site site;

    @Before
    public void setUp() throws Exception {
        site = new Site();
        // The host's part: start the provider that the manifest declares
        Robolectric.setupContentProvider(PicassoProvider.class);
        // launch() puts /list.json in place before the activity starts, so the fetch finds it.
        AdHelper.url = site.url("/list.json");
        // Zeroed so the count toward every 148th show, and the backoff retries, begin from
        // scratch.
        AdHelper.adShowCount = 0;
        AdHelper.retryCount = 0;
        // Apart from MAX, whose stub loads fill at once unless failLoads is set, no ad source
        // starts ready.
        MaxInterstitialAd.failLoads = false;
        IronSource.interstitialReady = IronSource.rewardedVideoAvailable = false;
        Appodeal.loaded = 0;
    }

    @After
    public void tearDown() {
        site.server.stop(0);
    }

    /** Starts the launcher on a list of a served image and a drawable id, and waits for the grid. */
    private CeVollGetSop launch() throws Exception {
        // The path is relative to the working directory, so the tests expect to run from a folder
        // beside stubs.
        site.files.put("/a.png", Files.readAllBytes(Paths.get("../stubs/site/blue.png")));
        site.files.put("/pack", "pack".getBytes());
        // %s is the title; both items download /pack, so any saved file holds the four bytes of
        // "pack".
        String item = "{\"title\":\"%s\",\"url\":\"" + site.url("/pack") + "\"}";
        site.files.put("/list.json", ("[" + String.format(item, site.url("/a.png")) + ","
                + String.format(item, R.drawable.issazerde) + "]").getBytes());
        CeVollGetSop activity = Robolectric.buildActivity(CeVollGetSop.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.grid);
        // Both cells must exist and the first must hold a PicassoDrawable, meaning the served PNG
        // has loaded rather than a placeholder.
        assertTrue(Site.waitFor(() -> grid.getChildCount() == 2 && drawable(grid, 0).getClass().getSimpleName().equals("PicassoDrawable")));
        return activity;
    }

    private static Drawable drawable(RecyclerView grid, int cell) {
        return ((ImageView) grid.getChildAt(cell)).getDrawable();
    }

    /** The entry screen as a tap on the first cell starts it. */
    private CeEnterInfoSop entryScreen() throws Exception {
        CeVollGetSop grid = launch();
        ((RecyclerView) grid.findViewById(R.id.grid)).getChildAt(0).performClick();
        // Robolectric records the started intent instead of opening the screen, so the helper
        // builds the entry screen from it.
        Intent intent = shadowOf(grid).getNextStartedActivity();
        return Robolectric.buildActivity(CeEnterInfoSop.class, intent).setup().get();
    }

    /** Opens the reward dialog with the Download button and clicks the given button in it. */
    private static Dialog openRewardDialog(CeEnterInfoSop entry, String button) {
        entry.findViewById(R.id.download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> views = new ArrayList<>();
        // Matches views by their text; among them, only Buttons are clicked.
        dialog.getWindow().getDecorView().findViewsWithText(views, button, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view instanceof Button) {
                view.performClick();
            }
        }
        return dialog;
    }

    @Test
    public void decodeBase64GivesTextOrFallback() {
        assertEquals("list", AdHelper.decodeBase64(Base64.encodeToString("list".getBytes(), Base64.DEFAULT)));
        assertEquals("This is not a base64 data", AdHelper.decodeBase64("abcde"));
    }

    @Test
    public void launcherShowsEachListedItem() throws Exception {
        RecyclerView grid = launch().findViewById(R.id.grid);
        // Cell 1's title was a resource id written as text, so its drawable came from that id.
        assertEquals(R.drawable.issazerde, shadowOf(drawable(grid, 1)).getCreatedFromResId());
    }

    @Test
    public void tapOpensEntryScreenAndEvery148thShowsInterstitial() throws Exception {
        CeVollGetSop activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        View cell = ((RecyclerView) activity.findViewById(R.id.grid)).getChildAt(1);
        cell.performClick();
        Intent next = shadow.getNextStartedActivity();
        assertEquals(CeEnterInfoSop.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra(AdHelper.keyName, -1));
        assertEquals(1, CeVollGetSop.selectedIndex);
        // The first tap made the count 1 and this loop adds 146, giving 147; the tap at 378 is the
        // 148th.
        for (int tap = 2; tap < 148; tap++) {
            cell.performClick();
        }
        // Drops the intents from the ordinary taps, so the next check sees only what the 148th tap
        // starts.
        shadow.clearNextStartedActivities();
        cell.performClick();
        assertNull(shadow.getNextStartedActivity());
        // Idling delivers the stub ad's displayed and hidden callbacks, and only after those is
        // the stored intent started.
        ShadowLooper.idleMainLooper();
        assertNotNull(shadow.getNextStartedActivity());
    }

    @Test
    public void interstitialProvidersInOrder() {
        CeVollGetSop activity = Robolectric.buildActivity(CeVollGetSop.class).setup().get();
        int[] finished = {0};
        AdHelper.OnAdFinished count = () -> finished[0]++;
        // All three sources are ready, and a count of 147 makes this the 148th show.
        IronSource.interstitialReady = true;
        Appodeal.loaded = Appodeal.INTERSTITIAL;
        AdHelper.adShowCount = 147;
        AdHelper.showInterstitial(activity, count);
        // IronSource is still ready, so MAX was tried first and used.
        assertTrue(IronSource.interstitialReady);
        MaxInterstitialAd.failLoads = true;
        // With failLoads set, the reload leaves MAX not ready, so the next show falls through to
        // IronSource.
        AdHelper.loadInterstitial(activity);
        AdHelper.adShowCount = 147;
        AdHelper.showInterstitial(activity, count);
        assertFalse(IronSource.interstitialReady);
        // Appodeal is untouched, so IronSource ranks before it.
        assertTrue(Appodeal.isLoaded(Appodeal.INTERSTITIAL));
        ShadowLooper.idleMainLooper();
        AdHelper.adShowCount = 147;
        AdHelper.showInterstitial(activity, count);
        assertEquals(0, Appodeal.loaded);
        ShadowLooper.idleMainLooper();
        // Three shows, each from a different source, and each called back once after the looper
        // ran.
        assertEquals(3, finished[0]);
        AdHelper.adShowCount = 147;
        AdHelper.showInterstitial(activity, count);
        // With no source ready, the callback runs at once, without idling the looper.
        assertEquals(4, finished[0]);
    }

    @Test
    public void failedInterstitialLoadRetriesWithBackoff() {
        CeVollGetSop activity = Robolectric.buildActivity(CeVollGetSop.class).setup().get();
        AdHelper.adShowCount = 147;
        AdHelper.showInterstitial(activity, () -> { });
        MaxInterstitialAd.failLoads = true;
        // The hidden callback runs here and reloads; that load fails, and the first failure sets
        // retryCount to 1.
        ShadowLooper.idleMainLooper();
        assertEquals(1, AdHelper.retryCount);
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertEquals(1, AdHelper.retryCount);
        // The first retry waits exactly 2000 ms: the count is still 1 at 1999 ms and becomes 2 at
        // 2000 ms.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(2, AdHelper.retryCount);
        MaxInterstitialAd.failLoads = false;
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The next retry comes within 4 more seconds; it succeeds, and success resets the count to
        // 0.
        assertEquals(0, AdHelper.retryCount);
        assertTrue(AdHelper.interstitial.isReady());
    }

    @Test
    public void rewardStartShowsAdThenDownloadsItem() throws Exception {
        CeEnterInfoSop entry = entryScreen();
        Dialog dialog = openRewardDialog(entry, "Start");
        assertFalse(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Idling shows and hides the MAX rewarded ad, and the download with its progress dialog
        // follows.
        ShadowLooper.idleMainLooper();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(Site.waitFor(() -> !progress.isShowing()));
        // Files are matched by extension because RewardDoneCallback passes null as the file name.
        File[] saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.endsWith(".mcaddon"));
        assertEquals("pack", new String(Files.readAllBytes(saved[0].toPath())));
    }

    @Test
    public void rewardDismissOnlyCloses() throws Exception {
        CeEnterInfoSop entry = entryScreen();
        Dialog dialog = openRewardDialog(entry, "Dismiss");
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // The rewarded ad is still ready, so Dismiss showed no ad.
        assertTrue(AdHelper.rewardedAd.isReady());
    }

    @Test
    public void rewardedProvidersInOrderThenDownloadAtOnce() throws Exception {
        CeEnterInfoSop entry = entryScreen();
        // A new unit id gives a MAX ad that was never loaded, so MAX is not ready and the flow
        // tries the next source.
        MaxRewardedAd unloaded = MaxRewardedAd.getInstance("unloaded", entry);
        AdHelper.rewardedAd = unloaded;
        IronSource.rewardedVideoAvailable = true;
        Appodeal.loaded = Appodeal.REWARDED_VIDEO;
        Dialog dialog = openRewardDialog(entry, "Start");
        // IronSource was used while Appodeal stays loaded, so IronSource ranks second.
        assertFalse(IronSource.rewardedVideoAvailable);
        assertTrue(Appodeal.isLoaded(Appodeal.REWARDED_VIDEO));
        ShadowLooper.idleMainLooper();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count());
        // Put back each round, because when no source is ready AdHelper swaps in another rewarded
        // ad.
        AdHelper.rewardedAd = unloaded;
        openRewardDialog(entry, "Start");
        assertEquals(0, Appodeal.loaded);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        AdHelper.rewardedAd = unloaded;
        openRewardDialog(entry, "Start");
        // With no source ready, the progress dialog appears without idling, and
        // AdHelper.rewardedAd has been replaced.
        assertNotSame(unloaded, AdHelper.rewardedAd);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void entryScreenShowsNativeAd() {
        CeEnterInfoSop entry = Robolectric.buildActivity(CeEnterInfoSop.class).setup().get();
        ViewGroup container = entry.findViewById(R.id.nativeAds);
        // The stub fills a native ad at once but reports it through a main-looper post, so the ad
        // view appears only after idling.
        ShadowLooper.idleMainLooper();
        assertTrue(container.getChildAt(0) instanceof NativeAdViewContentStream);
    }
}
