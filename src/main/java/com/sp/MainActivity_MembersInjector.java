/*
 * Fills MainActivity's adsModule field. On each call, injectMembers takes one value from the
 * provider and passes it to the static setter. The setter assigns the field directly, so the field
 * cannot be private.
 */
package com.sp;

import com.fenrivel.commons.ads.core.AdsModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AdsModule> adsModuleProvider;

  public MainActivity_MembersInjector(Provider<AdsModule> adsModuleProvider) {
    this.adsModuleProvider = adsModuleProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AdsModule> adsModuleProvider) {
    return new MainActivity_MembersInjector(adsModuleProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectAdsModule(instance, adsModuleProvider.get());
  }

  public static void injectAdsModule(MainActivity instance, AdsModule adsModule) {
    instance.adsModule = adsModule;
  }
}
