package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK (ads are not served here). */
public interface MaxAd {
}
