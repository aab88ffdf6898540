// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk.adunit.adapter.utility;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** What the mediation hands a custom adapter: the network configuration (apiKey, adUnitId). */
public class AdData {
    private final Map<String, Object> configuration;

    public AdData(Map<String, Object> configuration) {
        this.configuration = Collections.unmodifiableMap(new HashMap<>(configuration));
    }

    public Map<String, Object> getConfiguration() {
        return configuration;
    }
}
