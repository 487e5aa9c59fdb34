/*
 * Entry screen. After the base class loads the interstitial and rewarded ads, it fills the native
 * ad container. Its Download button opens the reward dialog, passing this activity as both the
 * reward host and the dialog callback.
 */
package com.trapzaf_irsezii.eviod_ectees;

import android.os.Bundle;
import android.view.View;

import app.ads.AdHelper;

/**
 * The entry screen: a native ad and a Download button that opens the reward dialog.
 */
public class CeEnterInfoSop extends CeValirSop implements AdHelper.RewardHost, CeValirSop.DialogCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry_screen);
        AdHelper.loadNativeAd(this, findViewById(R.id.nativeAds));
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showRewardDialog(CeEnterInfoSop.this, getString(R.string.reward_title),
                        getString(R.string.reward_desc), CeEnterInfoSop.this);
            }
        });
    }

    @Override
    public CeValirSop getActivity() {
        // RewardDoneCallback calls this to get the activity it downloads on.
        return this;
    }
}
