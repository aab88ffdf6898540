// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk.adunit.adapter;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

/** A custom network's interstitial; the mediation makes it with its (NetworkSettings) constructor. */
public abstract class BaseInterstitial<Network extends BaseAdapter> {
    public BaseInterstitial(NetworkSettings networkSettings) {
    }

    public abstract void loadAd(AdData adData, Activity activity, InterstitialAdListener listener);

    public abstract void showAd(AdData adData, InterstitialAdListener listener);

    public abstract boolean isAdAvailable(AdData adData);
}
