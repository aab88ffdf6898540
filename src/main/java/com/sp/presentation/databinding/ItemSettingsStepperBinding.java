/*
 * Binds a settings row holding a Stepper and a title text to typed fields. The inflate overloads
 * expand R.layout.item_settings_stepper and hand the root to bind, which resolves nsRoundValue and
 * then tvTitle and throws for the first absent one. Callers reach the Stepper through nsRoundValue
 * and the row through getRoot.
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
import com.sp.presentation.settings.ui.views.stepper.Stepper;

public final class ItemSettingsStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Stepper from the settings stepper views package, so the layout must declare that class or a
   * subclass under this id.
   */
  @NonNull
  public final Stepper nsRoundValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSettingsStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Stepper nsRoundValue, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.nsRoundValue = nsRoundValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root; addView attaches it when requested.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_settings_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsStepperBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.nsRoundValue;
      // A view under this id that is not a Stepper throws ClassCastException on this assignment.
      Stepper nsRoundValue = ViewBindings.findChildViewById(rootView, id);
      if (nsRoundValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemSettingsStepperBinding((ConstraintLayout) rootView, nsRoundValue, tvTitle);
    }
    // For example, a layout missing the stepper reports a name ending in id/nsRoundValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
