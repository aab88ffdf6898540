/*
 * Fills the soundManager field of a NewGameFragment. injectMembers pulls a SoundManager from the
 * provider stored at construction and passes it to injectSoundManager. That method assigns the
 * field directly from this class, so the field cannot be private.
 */
package com.sp.presentation.newgame.ui;

import com.sp.common.util.sounds.SoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGameFragment_MembersInjector implements MembersInjector<NewGameFragment> {
  private final Provider<SoundManager> soundManagerProvider;

  public NewGameFragment_MembersInjector(Provider<SoundManager> soundManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
  }

  public static MembersInjector<NewGameFragment> create(
      Provider<SoundManager> soundManagerProvider) {
    return new NewGameFragment_MembersInjector(soundManagerProvider);
  }

  @Override
  public void injectMembers(NewGameFragment instance) {
    injectSoundManager(instance, soundManagerProvider.get());
  }

  public static void injectSoundManager(NewGameFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }
}
