/*
 * Stand-in for the Xiaomi GetApps install-referrer library's listener type (the library is not
 * served). The AppsFlyer SDK's Xiaomi referrer support refers to this type and checks for the
 * library's client class before it uses it; with only this type present, that check finds no
 * client and the Xiaomi referrer stays off, as on a device without the library.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
  void onGetAppsReferrerSetupFinished(int responseCode);

  void onGetAppsServiceDisconnected();
}
