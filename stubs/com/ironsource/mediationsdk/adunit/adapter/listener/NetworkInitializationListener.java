// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk.adunit.adapter.listener;

/** Told by a custom network adapter how its init went. */
public interface NetworkInitializationListener {
    void onInitSuccess();

    void onInitFailed(int errorCode, String errorMessage);
}
