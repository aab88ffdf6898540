/*
 * Holds typed references to the view_remove_ads layout: a ConstraintLayout root with a
 * Compose-hosting button, a privacy-policy text view, a description and an image. inflate creates
 * the view tree, and bind resolves the four children in order. bind returns a binding only if
 * every child exists; otherwise it throws with the name of the first missing ID.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class ViewRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ComposeView, so the button's content is supplied through Compose rather than defined
   * in the layout.
   */
  @NonNull
  public final ComposeView btnRemoveAds;

  @NonNull
  public final AppCompatTextView privacyPolicyText;

  @NonNull
  public final AppCompatTextView removeAdsDescription;

  @NonNull
  public final AppCompatImageView removeAdsImage;

  private ViewRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView btnRemoveAds, @NonNull AppCompatTextView privacyPolicyText,
      @NonNull AppCompatTextView removeAdsDescription, @NonNull AppCompatImageView removeAdsImage) {
    this.rootView = rootView;
    this.btnRemoveAds = btnRemoveAds;
    this.privacyPolicyText = privacyPolicyText;
    this.removeAdsDescription = removeAdsDescription;
    this.removeAdsImage = removeAdsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and uses default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by inflate. A true flag with a null parent
    // makes that call throw.
    View root = inflater.inflate(R.layout.view_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemoveAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its null check, so a break always leaves id holding the
      // view that was not found.
      ComposeView btnRemoveAds = ViewBindings.findChildViewById(rootView, id = R.id.btnRemoveAds);
      if (btnRemoveAds == null) {
        break missingId;
      }

      AppCompatTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id = R.id.privacyPolicyText);
      if (privacyPolicyText == null) {
        break missingId;
      }

      AppCompatTextView removeAdsDescription = ViewBindings.findChildViewById(rootView, id = R.id.removeAdsDescription);
      if (removeAdsDescription == null) {
        break missingId;
      }

      AppCompatImageView removeAdsImage = ViewBindings.findChildViewById(rootView, id = R.id.removeAdsImage);
      if (removeAdsImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewRemoveAdsBinding((ConstraintLayout) rootView, btnRemoveAds, privacyPolicyText,
          removeAdsDescription, removeAdsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
