/*
 * Fills the soundManager and reviewManager fields of a RemoveAdsFragment. injectMembers resolves
 * each stored provider once and passes the value to the matching static setter. Each setter
 * assigns its field from this class, so neither field can be private.
 */
package com.sp.presentation.removeads.ui.fragment;

import com.sp.common.util.review.ReviewManager;
import com.sp.common.util.sounds.SoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveAdsFragment_MembersInjector implements MembersInjector<RemoveAdsFragment> {
  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public RemoveAdsFragment_MembersInjector(Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<RemoveAdsFragment> create(
      Provider<SoundManager> soundManagerProvider, Provider<ReviewManager> reviewManagerProvider) {
    return new RemoveAdsFragment_MembersInjector(soundManagerProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(RemoveAdsFragment instance) {
    injectSoundManager(instance, soundManagerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * Static, so a caller holding a SoundManager can set this one field without building the
   * injector or touching reviewManager.
   */
  public static void injectSoundManager(RemoveAdsFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }

  public static void injectReviewManager(RemoveAdsFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
