package com.appodeal.ads;

/** Stand-in for the Appodeal SDK: one native ad. */
public class NativeAd {
}
