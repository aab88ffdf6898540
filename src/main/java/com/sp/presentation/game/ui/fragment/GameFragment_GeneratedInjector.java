/*
 * Declares the hook through which a GameFragment receives its injected dependencies.
 */
package com.sp.presentation.game.ui.fragment;

public interface GameFragment_GeneratedInjector {
  void injectGameFragment(GameFragment gameFragment);
}
