/*
 * Fills the soundManager field of an existing SettingsDialogFragment from a Provider kept since
 * construction; injectMembers asks that provider for a value on each call and hands it to the
 * static setter.
 */
package com.sp.presentation.settings.ui.fragments;

import com.sp.common.util.sounds.SoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsDialogFragment_MembersInjector implements MembersInjector<SettingsDialogFragment> {
  private final Provider<SoundManager> soundManagerProvider;

  public SettingsDialogFragment_MembersInjector(Provider<SoundManager> soundManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
  }

  public static MembersInjector<SettingsDialogFragment> create(
      Provider<SoundManager> soundManagerProvider) {
    return new SettingsDialogFragment_MembersInjector(soundManagerProvider);
  }

  @Override
  public void injectMembers(SettingsDialogFragment instance) {
    injectSoundManager(instance, soundManagerProvider.get());
  }

  /**
   * Assigns the field directly, so soundManager on SettingsDialogFragment cannot be private;
   * callers holding a ready SoundManager can use this without a provider.
   */
  public static void injectSoundManager(SettingsDialogFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }
}
