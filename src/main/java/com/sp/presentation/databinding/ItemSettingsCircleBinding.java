/*
 * Binds a settings row holding a selection image, an arrow image and a title text to typed fields.
 * The inflate overloads expand R.layout.item_settings_circle and pass the root to bind, which
 * resolves ivCircleSelected, tvArrow and tvTitle in that order and throws for the first one that
 * is absent. Callers read the row's root through getRoot.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class ItemSettingsCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCircleSelected;

  /**
   * Despite its prefix this holds an AppCompatImageView, so only image operations apply to it.
   */
  @NonNull
  public final AppCompatImageView tvArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSettingsCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCircleSelected, @NonNull AppCompatImageView tvArrow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCircleSelected = ivCircleSelected;
    this.tvArrow = tvArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root; adding it to the parent happens
    // separately. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_settings_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsCircleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCircleSelected;
      AppCompatImageView ivCircleSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleSelected == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      // The layout's tvArrow must be an AppCompatImageView or a subclass; any other type throws
      // ClassCastException on this assignment rather than reaching the null check.
      AppCompatImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemSettingsCircleBinding((ConstraintLayout) rootView, ivCircleSelected, tvArrow,
          tvTitle);
    }
    // Names the first absent child; if ivCircleSelected is found but tvArrow is not, the message
    // ends in id/tvArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
