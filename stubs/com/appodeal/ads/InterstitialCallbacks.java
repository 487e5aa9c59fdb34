package com.appodeal.ads;

/** Stand-in for the Appodeal SDK (ads are not served here). */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean precache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
