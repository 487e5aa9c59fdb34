package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Appodeal SDK, with no network. Interstitial and rewarded ads are never cached,
 * so only tests set them loaded; showing a loaded one uses it up and reports shown, then closed, on
 * the main looper. Caching a native ad fills one at once and reports it loaded on the main looper.
 */
public class Appodeal {
    public static final int INTERSTITIAL = 1, REWARDED_VIDEO = 2, NATIVE = 4;
    /** The ad types that are loaded, as flags. */
    public static int loaded;
    private static final List<NativeAd> nativeAds = new ArrayList<>();
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static NativeCallbacks nativeCallbacks;

    public static boolean isLoaded(int type) {
        return (loaded & type) != 0;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void setAutoCache(int type, boolean autoCache) {
    }

    public static void show(Activity activity, int type) {
        if (!isLoaded(type)) {
            return;
        }
        loaded &= ~type;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (type == INTERSTITIAL) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            } else {
                rewardedVideoCallbacks.onRewardedVideoShown();
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            }
        });
    }

    public static void cache(Activity activity, int type) {
        if (type == NATIVE) {
            nativeAds.add(new NativeAd());
            new Handler(Looper.getMainLooper()).post(() -> nativeCallbacks.onNativeLoaded());
        }
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> taken = new ArrayList<>(nativeAds.subList(0, Math.min(count, nativeAds.size())));
        nativeAds.removeAll(taken);
        return taken;
    }
}
