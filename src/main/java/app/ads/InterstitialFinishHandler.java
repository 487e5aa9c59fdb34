package app.ads;

import com.trapzaf_irsezii.eviod_ectees.CeVollGetSop;

/**
 * Starts the intent that ItemClickListener stored on the activity once the interstitial flow ends.
 */
public class InterstitialFinishHandler implements AdHelper.OnAdFinished {
    public final CeVollGetSop activity;

    public InterstitialFinishHandler(CeVollGetSop activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.startActivity(activity.intent);
    }
}
