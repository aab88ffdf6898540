/*
 * Fills the adsModule and reviewManager fields of an existing InterstitialFragment, since these
 * dependencies arrive through fields rather than a constructor. injectMembers takes one value from
 * each provider, the ads module first, and assigns each through a static helper. Code that already
 * holds the values can call those helpers directly.
 */
package com.sp.presentation.intersttitial.ui;

import com.fenrivel.commons.ads.core.AdsModule;
import com.sp.common.util.review.ReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterstitialFragment_MembersInjector implements MembersInjector<InterstitialFragment> {
  private final Provider<AdsModule> adsModuleProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public InterstitialFragment_MembersInjector(Provider<AdsModule> adsModuleProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.adsModuleProvider = adsModuleProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<InterstitialFragment> create(Provider<AdsModule> adsModuleProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new InterstitialFragment_MembersInjector(adsModuleProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(InterstitialFragment instance) {
    injectAdsModule(instance, adsModuleProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package and not private; any
   * earlier value is overwritten.
   */
  public static void injectAdsModule(InterstitialFragment instance, AdsModule adsModule) {
    instance.adsModule = adsModule;
  }

  public static void injectReviewManager(InterstitialFragment instance,
      ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
