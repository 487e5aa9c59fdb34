package app.ads;

import com.trapzaf_irsezii.eviod_ectees.CeValirSop;
import com.trapzaf_irsezii.eviod_ectees.CeVollGetSop;

/**
 * Ends the rewarded flow by downloading the chosen item on the host's activity.
 */
public class RewardDoneCallback implements AdHelper.AdHost {
    public final CeValirSop.DialogCallback host;

    public RewardDoneCallback(CeValirSop.DialogCallback host) {
        this.host = host;
    }

    public void onDone() {
        Item item = ImageAdapter.items.get(CeVollGetSop.selectedIndex);
        DownloadDialog.download(host.getActivity(), item.url, null);
    }
}
