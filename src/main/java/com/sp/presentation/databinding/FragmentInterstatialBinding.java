/*
 * Wraps the fragment_interstatial layout, giving typed access to its preview text, interstitial
 * image and the nested header binding; inflate builds the tree and bind resolves the three
 * children in order, building the binding only when all exist and otherwise throwing with the
 * first missing id.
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

public final class FragmentInterstatialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adsPreviewText;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final AppCompatImageView interstitialImage;

  private FragmentInterstatialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adsPreviewText, @NonNull LayoutHeaderBinding header,
      @NonNull AppCompatImageView interstitialImage) {
    this.rootView = rootView;
    this.adsPreviewText = adsPreviewText;
    this.header = header;
    this.interstitialImage = interstitialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterstatialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterstatialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by addView below so bind always
    // receives the inflated root, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interstatial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterstatialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order matters for the message: with adsPreviewText found but header absent, id holds
    // R.id.header at the break and interstitialImage is never looked up.
    missingId: {
      id = R.id.adsPreviewText;
      AppCompatTextView adsPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (adsPreviewText == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Header is bound before interstitialImage is checked, so an exception from
      // LayoutHeaderBinding.bind propagates first and the missing-image message is never reached.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.interstitialImage;
      AppCompatImageView interstitialImage = ViewBindings.findChildViewById(rootView, id);
      if (interstitialImage == null) {
        break missingId;
      }

      return new FragmentInterstatialBinding((ConstraintLayout) rootView, adsPreviewText,
          binding_header, interstitialImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
