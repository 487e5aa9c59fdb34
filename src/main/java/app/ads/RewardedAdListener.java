/*
 * Handles MAX rewarded-ad events. When the ad is hidden or fails to display, it reloads and calls
 * onDone on the RewardDoneCallback. The reward events have no body, so the caller goes on whether
 * or not a reward was granted.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final Context context;
    public final AdHelper.AdHost callback;

    public RewardedAdListener(Context context, AdHelper.AdHost callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdHelper.loadRewardedAd(
                context);
        ((RewardDoneCallback) callback).onDone();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String unitId, MaxError error) {
        // Reloads immediately, with no backoff, and does not call onDone.
        AdHelper.loadRewardedAd(
                context);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Display failure still calls onDone, so the caller goes on without a reward.
        AdHelper.loadRewardedAd(
                context);
        ((RewardDoneCallback) callback).onDone();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
