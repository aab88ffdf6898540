/*
 * Declares the hook through which a GameView receives its injected dependencies.
 */
package com.sp.presentation.game.ui.view;

public interface GameView_GeneratedInjector {
  void injectGameView(GameView gameView);
}
