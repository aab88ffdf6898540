/*
 * Adapts an Eltetor rewarded ad to ironSource's rewarded video contract. loadAd reads the ad unit
 * id, creates an EltetorRewardedAd, attaches a listener that relays load, display, click, close
 * and reward events to the ironSource listener given to that load, and starts loading. showAd and
 * isAdAvailable work on the stored ad, so a load must come first. The listener passed to showAd is
 * not used, because events reach the listener captured at load time.
 */
package com.ironsource.adapters.custom.bidstackads;

import android.app.Activity;

import com.eltetor.mobileAdsSdk.EltetorRewardedAd;
import com.eltetor.mobileAdsSdk.utils.BMALog;
import com.ironsource.adapters.custom.bidstackads.util.Constants;
import com.ironsource.mediationsdk.adunit.adapter.BaseRewardedVideo;
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.mediationsdk.model.NetworkSettings;

public class eltetorAdsCustomRewardedVideo extends BaseRewardedVideo<eltetorAdsCustomAdapter> {

    /**
     * Ad created by the latest loadAd. It is null before the first load, and because it is
     * private, only this class replaces it.
     */
    private EltetorRewardedAd rewardedAd;

    public eltetorAdsCustomRewardedVideo(NetworkSettings networkSettings) {
        super(networkSettings);
        BMALog.d("BMAS", "Initializing EltetorCustomRewardedVideo", Constants.ADAPTER_NAME);
    }

    @Override
    public void loadAd(AdData adData, Activity activity, RewardedVideoAdListener rewardedVideoAdListener) {

        BMALog.d("BMAS", "calling IronSource.loadAd rewarded", Constants.ADAPTER_NAME);
        BMALog.i("BMAS", "Loading Rewarded ad", Constants.ADAPTER_NAME);
        // Requires an "adUnitId" entry in the configuration, whose value is read as text through
        // toString.
        String adUnitId = adData.getConfiguration().get("adUnitId").toString();

        // Each load builds a new Eltetor rewarded ad, and the previously held one is dropped.
        rewardedAd = new EltetorRewardedAd(adUnitId, activity);
        rewardedAd.setAdListener(new EltetorRewardedAd.AdListener() {
            @Override
            public void onUserRewarded(String adUnitId) {
                BMALog.i("BMAS", adUnitId + " user rewarded", Constants.ADAPTER_NAME);
                // Reward is forwarded as soon as Eltetor reports it, independent of when the ad
                // is closed.
                rewardedVideoAdListener.onAdRewarded();
            }

            @Override
            public void onAdHidden(String adUnitId) {
                BMALog.i("BMAS", adUnitId + " ad closed", Constants.ADAPTER_NAME);
                // The close event is forwarded on its own. Whether onAdRewarded came before it
                // depends only on the order in which Eltetor sends its events.
                rewardedVideoAdListener.onAdClosed();
            }

            @Override
            public void onAdClick(String adUnitId) {
                BMALog.i("BMAS", adUnitId + " ad clicked", Constants.ADAPTER_NAME);
                rewardedVideoAdListener.onAdClicked();
            }

            @Override
            public void onAdDisplayError(String adUnitId, String error) {
                BMALog.e("BMAS", adUnitId + " ad show failed: " + error, Constants.ADAPTER_NAME);
                // Display errors go out with the fixed code 4, which differs from the
                // interstitial's 2, together with Eltetor's error text.
                rewardedVideoAdListener.onAdShowFailed(4, error);
            }

            @Override
            public void onAdDisplayed(String adUnitId) {
                BMALog.i("BMAS", adUnitId + " ad opened - impression", Constants.ADAPTER_NAME);
                // Eltetor's displayed event is mapped to the opening, which the log line marks as
                // the impression.
                rewardedVideoAdListener.onAdOpened();
            }

            @Override
            public void onAdLoadError(String adUnitId, String error) {
                BMALog.e("BMAS", adUnitId + " ad load failed: " + error, Constants.ADAPTER_NAME);
                BMALog.d("BMAS", "calling IronSource.onAdLoadFailed rewarded", Constants.ADAPTER_NAME);
                // Every Eltetor load error is reported as no-fill with code 3, whatever the
                // cause.
                rewardedVideoAdListener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL, 3, error);
            }

            @Override
            public void onAdLoaded(String adUnitId) {
                BMALog.i("BMAS", adUnitId + " ad loaded", Constants.ADAPTER_NAME);
                BMALog.d("BMAS", "calling IronSource.onAdLoadSuccess rewarded", Constants.ADAPTER_NAME);
                rewardedVideoAdListener.onAdLoadSuccess();
            }
        });

        // The listener is attached before loading begins, so the load callbacks have a receiver
        // from the start.
        rewardedAd.loadAd();
    }

    @Override
    public void showAd(AdData adData, RewardedVideoAdListener rewardedVideoAdListener) {
        BMALog.i("BMAS", "Show Rewarded ad", Constants.ADAPTER_NAME);
        // Plays the ad from the last load without checking whether it is ready. isAdAvailable is
        // the separate check.
        rewardedAd.showAd();
    }

    @Override
    public boolean isAdAvailable(AdData adData) {
        // Returns Eltetor's own availability for the stored ad. It needs a prior loadAd, because
        // the field is null until then.
        return rewardedAd.isAvailable();
    }

}
