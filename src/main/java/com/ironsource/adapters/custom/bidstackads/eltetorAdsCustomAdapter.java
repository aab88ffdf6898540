package com.ironsource.adapters.custom.bidstackads;

import android.content.Context;

import com.eltetor.mobileAdsSdk.EltetorMobileAds;
import com.eltetor.mobileAdsSdk.utils.BMALog;
import com.ironsource.adapters.custom.bidstackads.util.Constants;
import com.ironsource.mediationsdk.adunit.adapter.BaseAdapter;
import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

/**
 * Entry point of the Eltetor network for ironSource mediation. It starts the Eltetor SDK and
 * reports the version strings.
 */
public class eltetorAdsCustomAdapter extends BaseAdapter  {

    @Override
    public void init(AdData adData, Context context, NetworkInitializationListener initializationListener) {
        BMALog.i("BMAS", "Initializing Eltetor IronSource adapter " + getAdapterVersion(), Constants.ADAPTER_NAME);

        // The "apiKey" entry must be present in the mediation configuration. Its value is passed
        // as text, and "IronSource" names the mediation platform to Eltetor.
        EltetorMobileAds.initialize(context, adData.getConfiguration().get("apiKey").toString(), getAdapterVersion(), "IronSource" ,(initStatus, error) -> {

            // Only these two statuses are handled. Any other status leaves the initialization
            // listener uncalled.
            switch(initStatus) {
                case INITIALIZED_SUCCESS:
                    initializationListener.onInitSuccess();
                    BMALog.i("BMAS", "Eltetor IronSource adapter initialization successful", Constants.ADAPTER_NAME);
                    break;
                case INITIALIZED_FAILURE:
                    // Every Eltetor init failure is reported with code 1000 and the SDK's own
                    // error text.
                    initializationListener.onInitFailed(1000, error);
                    BMALog.e("BMAS", "Eltetor IronSource adapter initialization failed: " + error, Constants.ADAPTER_NAME);
                    break;
            }
        });
    }

    @Override
    public String getNetworkSDKVersion() {
        return EltetorMobileAds.getVersion();
    }

    @Override
    public String getAdapterVersion() {
        return BuildConfig.ADAPTER_VERSION;
    }
}
