package com.applovin.mediation.ads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the AppLovin MAX SDK: one rewarded ad per unit id, loaded and shown as an interstitial. */
public class MaxRewardedAd extends MaxInterstitialAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String unitId, Activity activity) {
        super(unitId, activity);
    }

    public static MaxRewardedAd getInstance(String unitId, Activity activity) {
        return INSTANCES.computeIfAbsent(unitId, id -> new MaxRewardedAd(id, activity));
    }
}
