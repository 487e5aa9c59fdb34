/*
 * Handles Appodeal rewarded-video events. On close or show failure it reloads the MAX rewarded ad
 * through AdHelper, then calls onDone on the RewardDoneCallback that showRewardAds passed in, and
 * it ignores all other events. No flag guards against repeats, so each close or failure event
 * triggers one reload and one onDone.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final Context context;
    public final AdHelper.AdHost callback;

    public AppodealRewardListener(Context context, AdHelper.AdHost callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
        // Failure also calls onDone, so the caller continues whether or not the video played.
        AdHelper.loadRewardedAd(
                context);
        ((RewardDoneCallback) callback).onDone();
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
        AdHelper.loadRewardedAd(
                context);
        ((RewardDoneCallback) callback).onDone();
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
