/*
 * Binds a navigation row of a settings list, made of an arrow image, a text for the current choice
 * and a title text, to typed fields. The inflate overloads expand R.layout.item_settings_navigate
 * and hand the root to bind, which resolves tvArrow, tvSelected and tvTitle in that order. The
 * first absent child stops the lookup and is reported by name.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class ItemSettingsNavigateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds an AppCompatImageView despite the tv prefix.
   */
  @NonNull
  public final AppCompatImageView tvArrow;

  /**
   * Typed as a plain TextView, so an AppCompatTextView or any other TextView subclass in the
   * layout is accepted here.
   */
  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSettingsNavigateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvArrow, @NonNull TextView tvSelected,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself; the explicit addView then attaches
    // it. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_settings_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsNavigateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.tvArrow;
      AppCompatImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      // The lookup is generic, so a view of the wrong type under this id throws ClassCastException
      // here instead of breaking out.
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemSettingsNavigateBinding((ConstraintLayout) rootView, tvArrow, tvSelected,
          tvTitle);
    }
    // For example, a layout without tvSelected yields a message ending in id/tvSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
