// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk.impressionData;

/** Told of each ad impression. */
public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
