/*
 * Fills the soundManager and reviewManager fields of an existing MoreGamesFragment, because these
 * dependencies reach it through fields rather than a constructor. injectMembers takes one value
 * from each provider, sound manager first, and assigns it through the matching static helper.
 * Callers with ready values can invoke those helpers directly.
 */
package com.sp.presentation.moregames.ui.fragment;

import com.sp.common.util.review.ReviewManager;
import com.sp.common.util.sounds.SoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreGamesFragment_MembersInjector implements MembersInjector<MoreGamesFragment> {
  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public MoreGamesFragment_MembersInjector(Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<MoreGamesFragment> create(
      Provider<SoundManager> soundManagerProvider, Provider<ReviewManager> reviewManagerProvider) {
    return new MoreGamesFragment_MembersInjector(soundManagerProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(MoreGamesFragment instance) {
    injectSoundManager(instance, soundManagerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package and not private; a second
   * call replaces the earlier value.
   */
  public static void injectSoundManager(MoreGamesFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }

  public static void injectReviewManager(MoreGamesFragment instance,
      ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
