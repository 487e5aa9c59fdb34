package com.ironsource.mediationsdk;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Stand-in for the IronSource SDK, with no network. Nothing loads its ads, so the ready flags
 * start false and only tests set them; showing a ready ad uses it up and reports opened, then
 * closed (a rewarded video first plays to its end), on the main looper.
 */
public class IronSource {
    public static boolean interstitialReady, rewardedVideoAvailable;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void showInterstitial(String placement) {
        if (interstitialReady) {
            interstitialReady = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                interstitialListener.onInterstitialAdOpened();
                interstitialListener.onInterstitialAdClosed();
            });
        }
    }

    public static void showRewardedVideo(String placement) {
        if (rewardedVideoAvailable) {
            rewardedVideoAvailable = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                rewardedVideoListener.onRewardedVideoAdOpened();
                rewardedVideoListener.onRewardedVideoAdEnded();
                rewardedVideoListener.onRewardedVideoAdClosed();
            });
        }
    }
}
