/*
 * Injects GameView's fields from its constructor, through a ViewComponentManager that
 * componentManager creates on its first call and that inject then asks for the component.
 */
package com.sp.presentation.game.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link GameView}, in the form Hilt's processor generates: it injects the view
 * when it is constructed.
 */
public abstract class Hilt_GameView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_GameView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs in the super-constructor chain, so GameView's injected fields are set before its own
    // constructor body and initializers run.
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Created on the first call and reused afterwards; no lock guards it.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so an injection that throws is not tried again.
      injected = true;
      ((GameView_GeneratedInjector) this.generatedComponent()).injectGameView(UnsafeCasts.<GameView>unsafeCast(this));
    }
  }
}
