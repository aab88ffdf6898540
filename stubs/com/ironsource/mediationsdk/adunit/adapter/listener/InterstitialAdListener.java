// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk.adunit.adapter.listener;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

/** Told by a custom interstitial adapter what its ad does. */
public interface InterstitialAdListener {
    void onAdLoadSuccess();

    void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClosed();

    void onAdShowFailed(int errorCode, String errorMessage);

    void onAdClicked();
}
