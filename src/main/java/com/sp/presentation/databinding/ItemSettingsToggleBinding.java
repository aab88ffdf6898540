/*
 * Binds a settings row made of a SwitchCompat and a title text to typed fields. The inflate
 * overloads expand R.layout.item_settings_toggle and hand the root to bind, which resolves
 * swToggle and then tvTitle and throws for the first one absent. Callers read and set the switch
 * state through swToggle.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class ItemSettingsToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swToggle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSettingsToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swToggle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.swToggle = swToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root, not the parent; addView attaches it
    // afterwards when requested. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_settings_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsToggleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.swToggle;
      // A view under this id that is not a SwitchCompat throws ClassCastException here rather than
      // breaking out.
      SwitchCompat swToggle = ViewBindings.findChildViewById(rootView, id);
      if (swToggle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemSettingsToggleBinding((ConstraintLayout) rootView, swToggle, tvTitle);
    }
    // When both children are absent the switch is checked first, so the message ends in
    // id/swToggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
