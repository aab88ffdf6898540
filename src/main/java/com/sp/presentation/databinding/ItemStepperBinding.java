/*
 * Binds the stepper control layout, with decrease and increase image buttons, a separator text, a
 * background view and a value text, to typed fields. The inflate overloads expand
 * R.layout.item_stepper and pass the root to bind, which resolves the five children in a fixed
 * order and throws for the first absent one. A view that shows the stepper can keep the binding,
 * attach click handling to btnDecrease and btnIncrease, and write the current value into
 * valueTextView.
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

public final class ItemStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnIncrease;

  /**
   * An AppCompatTextView, so the separator is shown as text rather than drawn as a plain view.
   */
  @NonNull
  public final AppCompatTextView separator;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View stepperBackground;

  @NonNull
  public final AppCompatTextView valueTextView;

  private ItemStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDecrease, @NonNull AppCompatImageView btnIncrease,
      @NonNull AppCompatTextView separator, @NonNull View stepperBackground,
      @NonNull AppCompatTextView valueTextView) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.separator = separator;
    this.stepperBackground = stepperBackground;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the stepper root rather than the parent; addView
    // attaches it when requested. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepperBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // Order of lookups is btnDecrease, btnIncrease, separator, stepperBackground, valueTextView;
      // if separator and valueTextView are both absent, separator is the one reported.
      id = R.id.btnDecrease;
      AppCompatImageView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      AppCompatImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stepperBackground;
      // Any view under this id matches the View type, so only its absence can stop the lookup
      // here.
      View stepperBackground = ViewBindings.findChildViewById(rootView, id);
      if (stepperBackground == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      // A view of another type under this id throws ClassCastException here instead of breaking
      // out.
      AppCompatTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemStepperBinding((ConstraintLayout) rootView, btnDecrease, btnIncrease,
          separator, stepperBackground, valueTextView);
    }
    // getResourceName yields the package:type/name form, such as one ending in id/btnIncrease.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
