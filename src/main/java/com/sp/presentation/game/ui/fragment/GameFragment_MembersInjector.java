/*
 * Hands an existing GameFragment its review, sound and ads dependencies by writing straight into
 * its fields. The constructor stores one provider per dependency. injectMembers asks each provider
 * for a value and passes it to a static setter that writes one field. The setters can also be
 * called on their own with values already in hand. The fragment's fields must be visible from this
 * package, since they are assigned directly.
 */
package com.sp.presentation.game.ui.fragment;

import com.fenrivel.commons.ads.core.AdsModule;
import com.sp.common.util.review.ReviewManager;
import com.sp.common.util.sounds.SoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<AdsModule> adsModuleProvider;

  public GameFragment_MembersInjector(Provider<ReviewManager> reviewManagerProvider,
      Provider<SoundManager> soundManagerProvider, Provider<AdsModule> adsModuleProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.adsModuleProvider = adsModuleProvider;
  }

  public static MembersInjector<GameFragment> create(
      Provider<ReviewManager> reviewManagerProvider, Provider<SoundManager> soundManagerProvider,
      Provider<AdsModule> adsModuleProvider) {
    return new GameFragment_MembersInjector(reviewManagerProvider, soundManagerProvider, adsModuleProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    // Fields are set in a fixed order: review, then sound, then ads. Each provider is asked once
    // per call, so injecting the same fragment twice replaces all three fields with whatever the
    // providers return at that moment.
    injectReviewManager(instance, reviewManagerProvider.get());
    injectSoundManager(instance, soundManagerProvider.get());
    injectAdsModule(instance, adsModuleProvider.get());
  }

  /**
   * Each setter only assigns its argument, with no check, so passing null leaves the fragment's
   * field null.
   */
  public static void injectReviewManager(GameFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  public static void injectSoundManager(GameFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }

  public static void injectAdsModule(GameFragment instance, AdsModule adsModule) {
    instance.adsModule = adsModule;
  }
}
