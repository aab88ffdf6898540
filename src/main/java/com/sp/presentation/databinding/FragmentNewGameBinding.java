/*
 * Gives typed access to the fragment_new_game layout's Compose settings button, fragment container
 * and header, building the binding in bind only when all three are found and otherwise throwing
 * with the first missing id's resource name.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class FragmentNewGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView btnSettingsNewGame;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LayoutHeaderBinding header;

  private FragmentNewGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView btnSettingsNewGame,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.btnSettingsNewGame = btnSettingsNewGame;
    this.fragmentContainerView = fragmentContainerView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; adding to it is a separate step, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Header is checked last here, so with the button and container found but header absent, id is
    // R.id.header when control reaches the throw.
    missingId: {
      id = R.id.btnSettingsNewGame;
      ComposeView btnSettingsNewGame = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsNewGame == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is passed to LayoutHeaderBinding.bind only after its lookup succeeds, so
      // that call never receives null from this method.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentNewGameBinding((ConstraintLayout) rootView, btnSettingsNewGame,
          fragmentContainerView, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
