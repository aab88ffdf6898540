// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Kind of load failure a custom adapter reports. */
public enum AdapterErrorType {
    ADAPTER_ERROR_TYPE_NO_FILL
}
