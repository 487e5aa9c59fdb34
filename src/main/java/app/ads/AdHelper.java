/*
 * Shows ads through AppLovin MAX, ironSource and Appodeal, trying each network in that order and
 * falling through to the next when one has nothing ready. The static interstitial and rewardedAd
 * instances are shared by every caller and must first be created with loadInterstitial and
 * loadRewardedAd, because the show paths call them directly. Callers continue inside the callback,
 * OnAdFinished for interstitials or RewardDoneCallback for rewarded ads, not after the call
 * returns. A rewarded ad starts from showRewardDialog, whose Start button runs showRewardAds. That
 * method installs one of the three reward listeners, and each of them reloads the MAX rewarded ad
 * when it finishes.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.trapzaf_irsezii.eviod_ectees.CeValirSop;
import com.trapzaf_irsezii.eviod_ectees.CeValirSop.DialogCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import d.k.a.e_2;
import d.k.a.f_2;

public class AdHelper {
    public static MaxInterstitialAd interstitial;
    public static MaxRewardedAd rewardedAd;
    /**
     * The bundle key that ItemClickListener puts.
     */
    public static String keyName = "Sero";

    /**
     * Counts consecutive MAX interstitial load failures and sets the backoff delay. A successful
     * load resets it to 0.
     */
    public static int retryCount = 0;
    /**
     * Decoded once when the class loads. If the literal is malformed, this holds decodeBase64's
     * fallback message instead of throwing.
     */
    public static String url = decodeBase64("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9ndWlGcmFtYWFwMkZycmVhbWEvTW9ycGhNb2JzLmpzb24=");
    public static String rewardedId = "YOUR_MAX_REWARDED_AD_UNIT_ID";
    public static String interstitialId = "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Counts calls since the last interstitial attempt. It is shared by every caller of
     * showInterstitial.
     */
    public static int adShowCount = 0;

    public static List<NativeAd> nativeAds;


    public interface OnAdFinished {
        void onFinished();
    }

    /**
     * Calls 1 to 147 each finish at once and raise adShowCount from 0 to 147. Call 148 sees 147,
     * resets the count to 0 and tries to show an ad.
     */
    public static void showInterstitial(Context context, OnAdFinished callback) {
        // An interstitial is only attempted once every 148 calls
        if (adShowCount == 147) {
            adShowCount = 0;
            // If no network has an interstitial ready, the final else still finishes, so the
            // caller is never left waiting.
            if (interstitial.isReady()) {
                interstitial.showAd();
                // The listener is installed right after showAd and replaces any earlier one on the
                // same instance.
                interstitial.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        retryCount = 0;
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Reloads before continuing, so an ad can be ready by the next eligible
                        // call.
                        interstitial.loadAd();
                        callback.onFinished();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String unitId, MaxError error) {
                        retryCount++;
                        // Exponential backoff, capped at 64 seconds
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                interstitial.loadAd();
                            }
                        },
                                TimeUnit.SECONDS.toMillis(
                                        (long) Math.pow(2, Math.min(6, retryCount))));
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        // Only reloads here. The caller's callback is not called on this path.
                        interstitial.loadAd();
                    }
                });
            } else if (IronSource.isInterstitialReady()) {
                // With ironSource, the caller continues on load failure, on close or on show
                // failure.
                IronSource.showInterstitial(
                        "DefaultInterstitial");
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        callback.onFinished();
                    }

                    @Override
                    public void onInterstitialAdOpened() {
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        callback.onFinished();
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        callback.onFinished();
                    }

                    @Override
                    public void onInterstitialAdClicked() {
                    }
                });
            } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                // The cast needs context to be an Activity, otherwise it throws
                // ClassCastException. The caller continues on load failure or on close.
                Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);
                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                    @Override
                    public void onInterstitialLoaded(boolean b) {
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                        callback.onFinished();
                    }

                    @Override
                    public void onInterstitialShown() {
                    }

                    @Override
                    public void onInterstitialShowFailed() {
                    }

                    @Override
                    public void onInterstitialClicked() {
                    }

                    @Override
                    public void onInterstitialClosed() {
                        callback.onFinished();
                    }

                    @Override
                    public void onInterstitialExpired() {
                    }
                });
            } else {
                callback.onFinished();
            }
        } else {
            callback.onFinished();
            adShowCount++;
        }
    }

    /**
     * callback must also implement CeValirSop.DialogCallback, because okEvent casts it to that
     * type before starting the rewarded ad.
     */
    public static void showRewardDialog(final Context context, String title, String desc, final RewardHost callback) {
         f_2 okEvent = new f_2() {
            @Override
            public void a(e_2 dialog) {
                // The host supplies both the activity to show on and the callback that
                // showRewardAds wraps.
                DialogCallback host = (DialogCallback) callback;
                showRewardAds(
                        host.getActivity(), host);
                dialog.a_4.dismiss();
            }
        };

         f_2 cancelEvent = new f_2() {
            @Override
            public void a(e_2 dialog) {
                dialog.a_4.dismiss();
            }
        };

        // okEvent goes in builder.g with button b labelled Start, and cancelEvent goes in
        // builder.h with button c labelled Dismiss. builder.a_4 is shown last.
        e_2 builder = new e_2(context, title, desc, true, null, false);
        builder.h = cancelEvent;
        builder.a_4.dismiss();
        builder.i = true;
        builder.c.setText("Dismiss");
        builder.g = okEvent;
        builder.a_4.dismiss();
        builder.b.setText("Start");
        if (!builder.i) {
            builder.c.setVisibility(View.GONE);
            builder.f.setVisibility(View.GONE);
        }
        builder.a_4.show();

    }

    /**
     * If no network is ready, it starts a new MAX load and completes at once, so the caller goes
     * on without a reward.
     */
    private static void showRewardAds(final CeValirSop context, DialogCallback callback) {
        // The listeners receive this wrapper as an AdHost and cast it back to RewardDoneCallback
        // to call onDone.
        RewardDoneCallback onAdFinished = new RewardDoneCallback(
                callback);
        if (rewardedAd.isReady()) {
            rewardedAd.showAd();
            rewardedAd.setListener(
                    new RewardedAdListener(context, onAdFinished));
        } else if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo("DefaultRewardedVideo");
            IronSource.setRewardedVideoListener(
                    new IronSourceRewardListener(context, onAdFinished));
        } else if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
            Appodeal.show(context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(
                    new AppodealRewardListener(context, onAdFinished));
        } else {
            loadRewardedAd(context);
            onAdFinished.onDone();
        }
    }

    /**
     * Caches one native ad with auto-cache off and adds it to the given container when loaded.
     */
    public static void loadNativeAd(Context context, NativeAdViewContentStream container) {
        // Cleared before caching, so an earlier ad is not reused while the new one loads.
        AdHelper.nativeAds = new ArrayList<>();
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        // The cast needs context to be an Activity.
        Appodeal.cache((Activity) context, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // get(0) below assumes the returned list has at least one ad.
                AdHelper.nativeAds = Appodeal.getNativeAds(1);
                NativeAdViewContentStream adsView = new NativeAdViewContentStream(context,
                        AdHelper.nativeAds.get(0));
                container.addView(adsView);
            }

            @Override
            public void onNativeFailedToLoad() {
            }

            @Override
            public void onNativeShown(NativeAd ad) {
            }

            @Override
            public void onNativeShowFailed(NativeAd ad) {
            }

            @Override
            public void onNativeClicked(NativeAd ad) {
            }

            @Override
            public void onNativeExpired() {
            }
        });
    }

    public static void loadInterstitial(Context context) {
        // Each call builds a new instance, dropping the previous one and its listener.
        interstitial = new MaxInterstitialAd(interstitialId, (Activity) context);
        interstitial.loadAd();
    }

    public static void loadRewardedAd(Context context) {
        // Uses getInstance rather than a constructor, unlike loadInterstitial.
        rewardedAd = MaxRewardedAd.getInstance(rewardedId, (Activity) context);
        rewardedAd.loadAd();
    }

    /**
     * Decodes with Base64.DEFAULT as UTF-8. Bad input returns a fixed message rather than
     * throwing.
     */
    public static String decodeBase64(String base64) {
        try {
            return new String(Base64.decode(base64, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return "This is not a base64 data";
        }
    }

    /**
     * Has no methods. showRewardDialog casts it to DialogCallback.
     */
    public interface RewardHost {
    }

    /**
     * Has no methods. The reward listeners cast it to RewardDoneCallback.
     */
    public interface AdHost {
    }
}
