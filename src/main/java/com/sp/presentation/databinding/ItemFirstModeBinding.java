/*
 * Wraps the first-mode item layout, whose root is itself an AppCompatImageView, in a typed holder.
 * The inflate overloads build the view and hand it to bind, which needs no child lookups because
 * the root is the only view exposed.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sp.presentation.R;

public final class ItemFirstModeBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView moreGameImage;

  private ItemFirstModeBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView moreGameImage) {
    this.rootView = rootView;
    this.moreGameImage = moreGameImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the image view itself; it is added to the
    // parent afterwards. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_first_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstModeBinding bind(@NonNull View rootView) {
    // NonNull is not enforced at run time and a cast of null succeeds in Java, so this check is
    // what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // moreGameImage and the root are the same object; a root of any other view type throws
    // ClassCastException here.
    AppCompatImageView moreGameImage = (AppCompatImageView) rootView;

    return new ItemFirstModeBinding((AppCompatImageView) rootView, moreGameImage);
  }
}
