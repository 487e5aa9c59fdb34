package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the AppLovin MAX SDK, with no network: a load fills at once, and a shown ad is
 * used up and reports displayed, then hidden, on the main looper.
 */
public class MaxInterstitialAd {
    /** Makes every load fail; only tests set it. */
    public static boolean failLoads;

    private final String unitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String unitId, Activity activity) {
        this.unitId = unitId;
    }

    public boolean isReady() {
        return ready;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = !failLoads;
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onAdLoaded(null);
        } else {
            listener.onAdLoadFailed(unitId, null);
        }
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(null);
            listener.onAdHidden(null);
        });
    }
}
