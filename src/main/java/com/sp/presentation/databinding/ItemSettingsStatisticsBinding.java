/*
 * Binds a statistics row of two text views, a title and a value, to typed fields. The inflate
 * overloads expand R.layout.item_settings_statistics and hand the root to bind, which resolves
 * tvStatisticsTitle and then tvStatisticsValue and throws if either is absent. Callers set both
 * texts through the public fields and attach the row through getRoot.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class ItemSettingsStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStatisticsTitle;

  @NonNull
  public final AppCompatTextView tvStatisticsValue;

  private ItemSettingsStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStatisticsTitle, @NonNull AppCompatTextView tvStatisticsValue) {
    this.rootView = rootView;
    this.tvStatisticsTitle = tvStatisticsTitle;
    this.tvStatisticsValue = tvStatisticsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root instead of the parent; addView attaches
    // it when requested. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_settings_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The title is looked up first, so when both children are absent the message names
      // tvStatisticsTitle.
      id = R.id.tvStatisticsTitle;
      AppCompatTextView tvStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.tvStatisticsValue;
      // Any view under this id that is not an AppCompatTextView throws ClassCastException here
      // rather than reaching the null check.
      AppCompatTextView tvStatisticsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemSettingsStatisticsBinding((ConstraintLayout) rootView, tvStatisticsTitle,
          tvStatisticsValue);
    }
    // getResourceName produces the package:type/name form, such as one ending in
    // id/tvStatisticsValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
