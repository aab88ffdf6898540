/*
 * Maps the fragment_remove_ads layout onto typed fields: a background image, the header binding,
 * NoAdsView, RemoveAdsView, a Lottie particle animation and a LoadingView. Inflation always goes
 * through bind, which resolves the six children in a fixed order and returns the binding only when
 * each is present. Whichever child is found missing first is named in the NullPointerException,
 * and the binding's root is the same ConstraintLayout the lookups ran on.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sp.presentation.R;
import com.sp.presentation.loading.ui.views.LoadingView;
import com.sp.presentation.removeads.ui.views.NoAdsView;
import com.sp.presentation.removeads.views.RemoveAdsView;

public final class FragmentRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final NoAdsView noAdsView;

  @NonNull
  public final LottieAnimationView particleAnimation;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final RemoveAdsView removeAdsView;

  private FragmentRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull LayoutHeaderBinding header,
      @NonNull NoAdsView noAdsView, @NonNull LottieAnimationView particleAnimation,
      @NonNull LoadingView progressBar, @NonNull RemoveAdsView removeAdsView) {
    this.rootView = rootView;
    this.background = background;
    this.header = header;
    this.noAdsView = noAdsView;
    this.particleAnimation = particleAnimation;
    this.progressBar = progressBar;
    this.removeAdsView = removeAdsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root that parent's layout params, while the add
    // below is conditional; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The sequence is background, header, noAdsView, particleAnimation, progressBar,
    // removeAdsView; if only removeAdsView is absent, five lookups succeed and the message names
    // removeAdsView.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // An exception from LayoutHeaderBinding.bind ends the method before noAdsView and the later
      // views are looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.noAdsView;
      NoAdsView noAdsView = ViewBindings.findChildViewById(rootView, id);
      if (noAdsView == null) {
        break missingId;
      }

      id = R.id.particleAnimation;
      LottieAnimationView particleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (particleAnimation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeAdsView;
      RemoveAdsView removeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsView == null) {
        break missingId;
      }

      return new FragmentRemoveAdsBinding((ConstraintLayout) rootView, background, binding_header,
          noAdsView, particleAnimation, progressBar, removeAdsView);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
