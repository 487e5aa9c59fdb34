package com.trapzaf_irsezii.eviod_ectees;

import android.app.Activity;
import android.os.Bundle;

import app.ads.AdHelper;

/**
 * Base of the app's screens: loads the MAX interstitial and rewarded ads.
 */
public class CeValirSop extends Activity {

    public interface DialogCallback {
        CeValirSop getActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.loadInterstitial(this);
        AdHelper.loadRewardedAd(this);
    }
}
