// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk.sdk;

/** Called once IronSource.init has run. */
public interface InitializationListener {
    void onInitializationComplete();
}
