/*
 * Fills the soundManager and reviewManager fields of an existing SettingsFragment. Both Providers
 * are fixed at construction; injectMembers draws one value from each on every call and passes it
 * to a static setter per field, and those setters can also be called on their own when the values
 * are already at hand.
 */
package com.sp.presentation.settings.ui.fragments;

import com.sp.common.util.review.ReviewManager;
import com.sp.common.util.sounds.SoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public SettingsFragment_MembersInjector(Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new SettingsFragment_MembersInjector(soundManagerProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Sound manager is set before review manager, and both get() calls happen now; whether the
    // same instance comes back each time depends on the provider.
    injectSoundManager(instance, soundManagerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  public static void injectSoundManager(SettingsFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }

  /**
   * Writes the field directly, so reviewManager on SettingsFragment cannot be private.
   */
  public static void injectReviewManager(SettingsFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
