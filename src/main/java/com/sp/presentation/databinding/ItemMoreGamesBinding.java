package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sp.presentation.R;

/**
 * Binding for R.layout.item_more_games, whose root is the image itself. getRoot and moreGameImage
 * therefore return the same view.
 */
public final class ItemMoreGamesBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView moreGameImage;

  private ItemMoreGamesBinding(@NonNull AppCompatImageView rootView,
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
  public static ItemMoreGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreGamesBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. The root must be an AppCompatImageView, or this cast throws
    // ClassCastException.
    AppCompatImageView moreGameImage = (AppCompatImageView) rootView;

    return new ItemMoreGamesBinding((AppCompatImageView) rootView, moreGameImage);
  }
}
