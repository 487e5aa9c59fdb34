/*
 * Handles ironSource rewarded-video events. When the video ends or is closed, or fails to show, it
 * reloads the MAX rewarded ad through AdHelper and calls onDone on the RewardDoneCallback. The
 * done flag belongs to this instance, and showRewardAds creates a new listener for each view.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * onDone runs on ended, closed and show failure. If both ended and closed are reported for one
 * view, onDone runs only for the first.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final Context context;
    public final AdHelper.AdHost callback;
    /**
     * Starts false and is set by whichever of ended or closed comes first.
     */
    private boolean done;

    public IronSourceRewardListener(Context context, AdHelper.AdHost callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
        // Example: ended arrives and runs the reload and onDone. A later closed then returns here.
        if (done) {
            return;
        }
        done = true;
        AdHelper.loadRewardedAd(
                context);
        ((RewardDoneCallback) callback).onDone();
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if (done) {
            return;
        }
        done = true;
        AdHelper.loadRewardedAd(
                context);
        ((RewardDoneCallback) callback).onDone();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        // Sets no flag, so it runs even after ended or closed.
        AdHelper.loadRewardedAd(
                context);
        ((RewardDoneCallback) callback).onDone();
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
