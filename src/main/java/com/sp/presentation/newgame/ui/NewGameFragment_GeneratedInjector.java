/*
 * Declares one method through which a NewGameFragment is handed over for field injection.
 */
package com.sp.presentation.newgame.ui;

public interface NewGameFragment_GeneratedInjector {
  void injectNewGameFragment(NewGameFragment newGameFragment);
}
