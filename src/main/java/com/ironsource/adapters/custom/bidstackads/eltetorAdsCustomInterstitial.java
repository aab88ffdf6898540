/*
 * Adapts an Eltetor interstitial to ironSource's interstitial contract. loadAd reads the ad unit
 * id from the mediation configuration, creates an EltetorInterstitialAd, attaches a listener that
 * relays each Eltetor callback to the ironSource listener given to that load, and starts loading.
 * showAd and isAdAvailable then work on that same stored ad, so loadAd must run before either of
 * them. The listener passed to showAd is not used, because show events reach the listener captured
 * at load time.
 */
package com.ironsource.adapters.custom.bidstackads;

import android.app.Activity;

import com.eltetor.mobileAdsSdk.EltetorInterstitialAd;
import com.eltetor.mobileAdsSdk.utils.BMALog;
import com.ironsource.adapters.custom.bidstackads.util.Constants;
import com.ironsource.mediationsdk.adunit.adapter.BaseInterstitial;
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.mediationsdk.model.NetworkSettings;

public class eltetorAdsCustomInterstitial extends BaseInterstitial<eltetorAdsCustomAdapter> {

    /**
     * Ad created by the latest loadAd. It is null until the first load, so showAd and
     * isAdAvailable need a load first.
     */
    EltetorInterstitialAd interstitialAd;

    public eltetorAdsCustomInterstitial(NetworkSettings networkSettings) {
        super(networkSettings);
        BMALog.d("BMAS", "Initializing EltetorCustomInterstitial", Constants.ADAPTER_NAME);
    }

    @Override
    public void loadAd(AdData adData, Activity activity, InterstitialAdListener interstitialAdListener) {

        BMALog.d("BMAS", "calling IronSource.loadAd interstitial", Constants.ADAPTER_NAME);
        BMALog.i("BMAS", "Loading Interstitial ad", Constants.ADAPTER_NAME);
        // The "adUnitId" entry must be present in the configuration, and its value is read as text
        // through toString.
        String adUnitId = adData.getConfiguration().get("adUnitId").toString();

        // Each load builds a new Eltetor ad, and the previously held one is dropped.
        interstitialAd = new EltetorInterstitialAd(adUnitId, activity);
        interstitialAd.setAdListener(new EltetorInterstitialAd.AdListener() {

            @Override
            public void onAdHidden(String adUnitId) {
                BMALog.i("BMAS", adUnitId + " ad closed", Constants.ADAPTER_NAME);
                interstitialAdListener.onAdClosed();
            }

            @Override
            public void onAdClick(String adUnitId) {
                BMALog.i("BMAS", adUnitId + " ad clicked", Constants.ADAPTER_NAME);
                interstitialAdListener.onAdClicked();
            }

            @Override
            public void onAdDisplayError(String adUnitId, String error) {
                BMALog.e("BMAS", adUnitId + " ad show failed: " + error, Constants.ADAPTER_NAME);
                // Display errors are reported with the fixed code 2, together with Eltetor's own
                // error text.
                interstitialAdListener.onAdShowFailed(2, error);
            }

            @Override
            public void onAdDisplayed(String adUnitId) {
                BMALog.i("BMAS", adUnitId + " ad opened - impression", Constants.ADAPTER_NAME);
                // Eltetor's displayed event is treated as the opening, which the log line marks as
                // the impression.
                interstitialAdListener.onAdOpened();
            }

            @Override
            public void onAdLoadError(String adUnitId, String error) {
                BMALog.e("BMAS", adUnitId + " ad load failed: " + error, Constants.ADAPTER_NAME);
                BMALog.d("BMAS", "calling IronSource.onAdLoadFailed interstitial", Constants.ADAPTER_NAME);
                // Every Eltetor load error is reported as no-fill with code 1, whatever the
                // cause.
                interstitialAdListener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL, 1, error);
            }

            @Override
            public void onAdLoaded(String adUnitId) {
                BMALog.i("BMAS", adUnitId + " ad loaded", Constants.ADAPTER_NAME);
                BMALog.d("BMAS", "calling IronSource.onAdLoadSuccess interstitial", Constants.ADAPTER_NAME);
                interstitialAdListener.onAdLoadSuccess();
            }
        });

        // The listener is attached before loading begins, so the load callbacks have a receiver
        // from the start.
        interstitialAd.loadAd();
    }

    @Override
    public void showAd(AdData adData, InterstitialAdListener interstitialAdListener) {
        BMALog.i("BMAS", "Show Interstitial ad", Constants.ADAPTER_NAME);
        // Shows the ad from the last load without checking whether it is ready. Readiness is
        // checked separately through isAdAvailable.
        interstitialAd.showAd();
    }

    @Override
    public boolean isAdAvailable(AdData adData) {
        // Asks the stored Eltetor ad directly, so the answer reflects only the most recent load.
        return interstitialAd.isAvailable();
    }

}
