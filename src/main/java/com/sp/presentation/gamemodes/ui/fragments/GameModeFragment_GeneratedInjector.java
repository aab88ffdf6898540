package com.sp.presentation.gamemodes.ui.fragments;

/**
 * A generated class used by Hilt to inject dependencies in {@link GameModeFragment}.
 */
public interface GameModeFragment_GeneratedInjector {
  /**
   * The fragment's component implements this to fill the given fragment's injected fields in
   * place.
   */
  void injectGameModeFragment(GameModeFragment gameModeFragment);
}
