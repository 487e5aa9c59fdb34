/*
 * On a row click, stores the position in CeVollGetSop.selectedIndex and prepares an intent for
 * CeEnterInfoSop whose bundle puts 0 under AdHelper.keyName. It then calls showInterstitial, and
 * the intent is kept on the activity rather than started here. owner.host must be a CeVollGetSop.
 * InterstitialFinishHandler receives the activity and runs when the interstitial step finishes.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.trapzaf_irsezii.eviod_ectees.CeEnterInfoSop;
import com.trapzaf_irsezii.eviod_ectees.CeVollGetSop;

public class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final ImageAdapter owner;

    public ItemClickListener(ImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CeVollGetSop activity = (CeVollGetSop) owner.host;
        CeVollGetSop.selectedIndex = position;
        activity.intent = new Intent(activity, CeEnterInfoSop.class);
        Bundle bundle = new Bundle();
        bundle.putInt(AdHelper.keyName, 0);
        activity.intent.putExtras(bundle);
        AdHelper.showInterstitial(
                activity, new InterstitialFinishHandler(activity));
    }
}
