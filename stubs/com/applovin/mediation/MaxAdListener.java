package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK (ads are not served here). */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String unitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
