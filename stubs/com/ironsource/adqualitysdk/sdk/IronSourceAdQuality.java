// Stand-in for the IronSource Ad Quality SDK, not the real SDK: init only, written from this project's callers.
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;
import android.util.Log;

/** Ad Quality: initialize does nothing but log. */
public class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey) {
        Log.i("IronSourceAdQuality", "stand-in initialize, appKey=" + appKey);
    }
}
