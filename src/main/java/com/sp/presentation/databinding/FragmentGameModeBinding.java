/*
 * Binds the fragment_game_mode layout to typed fields for its game modes RecyclerView and
 * ProgressBar, with inflate delegating to bind, which returns a binding only when both children
 * are found under the root and throws naming the first missing one.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class FragmentGameModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gameModesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentGameModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gameModesRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.gameModesRecyclerView = gameModesRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent then decides whether the
    // root is added, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The RecyclerView is checked first, so if both children are absent the message names
    // gameModesRecyclerView, not progressBar.
    missingId: {
      id = R.id.gameModesRecyclerView;
      RecyclerView gameModesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameModesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root, which getRoot then returns as that type.
      return new FragmentGameModeBinding((ConstraintLayout) rootView, gameModesRecyclerView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
