/*
 * Binds the fragment_settings layout to typed fields: three RecyclerViews for app, game and other
 * settings, a Compose button, a NestedScrollView, a ProgressBar, an inner ConstraintLayout and a
 * title text view. Both inflate overloads hand the root to bind, which searches for all eight
 * children in declaration order and creates the binding only when none is missing. The first child
 * not found is reported by resource name in a NullPointerException, and no partial binding is
 * returned.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appSettings;

  @NonNull
  public final ComposeView btnSettingsNewGame;

  @NonNull
  public final RecyclerView gameSettings;

  @NonNull
  public final NestedScrollView nestedSvSettings;

  @NonNull
  public final RecyclerView otherSettings;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by id under the root and held separately from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appSettings, @NonNull ComposeView btnSettingsNewGame,
      @NonNull RecyclerView gameSettings, @NonNull NestedScrollView nestedSvSettings,
      @NonNull RecyclerView otherSettings, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout settingsLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appSettings = appSettings;
    this.btnSettingsNewGame = btnSettingsNewGame;
    this.gameSettings = gameSettings;
    this.nestedSvSettings = nestedSvSettings;
    this.otherSettings = otherSettings;
    this.progressBar = progressBar;
    this.settingsLayout = settingsLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the add below runs when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With eight lookups in sequence, the reported id is the earliest missing one: if appSettings
    // through otherSettings are found but progressBar and tvTitle are both absent, the message
    // names progressBar.
    missingId: {
      id = R.id.appSettings;
      RecyclerView appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }

      id = R.id.btnSettingsNewGame;
      ComposeView btnSettingsNewGame = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsNewGame == null) {
        break missingId;
      }

      id = R.id.gameSettings;
      RecyclerView gameSettings = ViewBindings.findChildViewById(rootView, id);
      if (gameSettings == null) {
        break missingId;
      }

      id = R.id.nestedSvSettings;
      // Every view, scroll content included, is searched from rootView, so the lists resolve by id
      // regardless of where under the root they sit.
      NestedScrollView nestedSvSettings = ViewBindings.findChildViewById(rootView, id);
      if (nestedSvSettings == null) {
        break missingId;
      }

      id = R.id.otherSettings;
      RecyclerView otherSettings = ViewBindings.findChildViewById(rootView, id);
      if (otherSettings == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; the eight found views are stored as given.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appSettings,
          btnSettingsNewGame, gameSettings, nestedSvSettings, otherSettings, progressBar,
          settingsLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
