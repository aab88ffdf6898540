/*
 * Exposes the fragment_game layout's background image, ad banner frame, GameView, Compose
 * navigation bar and LoadingView as typed fields. Both inflate overloads end in bind, which
 * resolves the five children in declaration order and returns a binding only when every one is
 * present. A missing child aborts with a NullPointerException naming that child's resource, and
 * getRoot hands back the same ConstraintLayout the views were found under.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;
import com.sp.presentation.game.ui.view.GameView;
import com.sp.presentation.loading.ui.views.LoadingView;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final FrameLayout gameAdBannerFrame;

  @NonNull
  public final GameView mainGame;

  @NonNull
  public final ComposeView navigationBar;

  @NonNull
  public final LoadingView progressBar;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull FrameLayout gameAdBannerFrame,
      @NonNull GameView mainGame, @NonNull ComposeView navigationBar,
      @NonNull LoadingView progressBar) {
    this.rootView = rootView;
    this.background = background;
    this.gameAdBannerFrame = gameAdBannerFrame;
    this.mainGame = mainGame;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens separately so bind runs on the
    // same root either way, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is assigned before its lookup, so when a break lands below, id names the child that
    // failed: with background, gameAdBannerFrame and mainGame found but navigationBar absent, the
    // error names navigationBar and progressBar is never searched.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gameAdBannerFrame;
      FrameLayout gameAdBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (gameAdBannerFrame == null) {
        break missingId;
      }

      id = R.id.mainGame;
      GameView mainGame = ViewBindings.findChildViewById(rootView, id);
      if (mainGame == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      ComposeView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentGameBinding((ConstraintLayout) rootView, background, gameAdBannerFrame,
          mainGame, navigationBar, progressBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
