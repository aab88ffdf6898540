/*
 * Holds typed references to the view_no_ads layout: a ConstraintLayout root with two no-ads text
 * views, a privacy-policy text view and an image. The inflate overloads create the layout and pass
 * it to bind. bind checks the four children in a fixed order and builds the binding only when all
 * of them are found.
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

public final class ViewNoAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noAdsDescription;

  @NonNull
  public final AppCompatTextView noAdsText;

  @NonNull
  public final AppCompatTextView privacyPolicyText;

  @NonNull
  public final AppCompatImageView removeAdsImage;

  private ViewNoAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noAdsDescription, @NonNull AppCompatTextView noAdsText,
      @NonNull AppCompatTextView privacyPolicyText, @NonNull AppCompatImageView removeAdsImage) {
    this.rootView = rootView;
    this.noAdsDescription = noAdsDescription;
    this.noAdsText = noAdsText;
    this.privacyPolicyText = privacyPolicyText;
    this.removeAdsImage = removeAdsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means default layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_no_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both noAdsText and removeAdsImage were absent, the error
      // would name noAdsText, the first check to fail.
      AppCompatTextView noAdsDescription = ViewBindings.findChildViewById(rootView, id = R.id.noAdsDescription);
      if (noAdsDescription == null) {
        break missingId;
      }

      AppCompatTextView noAdsText = ViewBindings.findChildViewById(rootView, id = R.id.noAdsText);
      if (noAdsText == null) {
        break missingId;
      }

      AppCompatTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id = R.id.privacyPolicyText);
      if (privacyPolicyText == null) {
        break missingId;
      }

      AppCompatImageView removeAdsImage = ViewBindings.findChildViewById(rootView, id = R.id.removeAdsImage);
      if (removeAdsImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ViewNoAdsBinding((ConstraintLayout) rootView, noAdsDescription, noAdsText,
          privacyPolicyText, removeAdsImage);
    }
    // Reached only through a break, with id set to the missing view's ID; using the resource name
    // makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
