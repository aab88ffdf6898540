// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk.adunit.adapter;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

/** A custom network's rewarded video; the mediation makes it with its (NetworkSettings) constructor. */
public abstract class BaseRewardedVideo<Network extends BaseAdapter> {
    public BaseRewardedVideo(NetworkSettings networkSettings) {
    }

    public abstract void loadAd(AdData adData, Activity activity, RewardedVideoAdListener listener);

    public abstract void showAd(AdData adData, RewardedVideoAdListener listener);

    public abstract boolean isAdAvailable(AdData adData);
}
