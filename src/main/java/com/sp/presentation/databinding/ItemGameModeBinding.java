/*
 * Gives typed access to a game mode list item made of an icon image, a name label and a Lottie
 * animation view. The inflate overloads expand R.layout.item_game_mode and pass the root to bind,
 * which looks up the three children in a fixed order and stops at the first absent one. The result
 * exposes the root through getRoot and the children as public final fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sp.presentation.R;

public final class ItemGameModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gameModeIcon;

  @NonNull
  public final AppCompatTextView gameModeName;

  /**
   * LottieAnimationView comes from the Lottie library; callers drive its animation through this
   * reference.
   */
  @NonNull
  public final LottieAnimationView gameModeSelected;

  private ItemGameModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gameModeIcon, @NonNull AppCompatTextView gameModeName,
      @NonNull LottieAnimationView gameModeSelected) {
    this.rootView = rootView;
    this.gameModeIcon = gameModeIcon;
    this.gameModeName = gameModeName;
    this.gameModeSelected = gameModeSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root, not the parent; the parent is only used
    // for layout params until addView runs. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_game_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameModeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    // The lookup order decides which id is reported: if both gameModeName and gameModeSelected are
    // absent, the loop stops at gameModeName and that name appears in the message.
    missingId: {
      id = R.id.gameModeIcon;
      AppCompatImageView gameModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameModeIcon == null) {
        break missingId;
      }

      id = R.id.gameModeName;
      AppCompatTextView gameModeName = ViewBindings.findChildViewById(rootView, id);
      if (gameModeName == null) {
        break missingId;
      }

      id = R.id.gameModeSelected;
      LottieAnimationView gameModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (gameModeSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemGameModeBinding((ConstraintLayout) rootView, gameModeIcon, gameModeName,
          gameModeSelected);
    }
    // The message carries the full resource name in package:type/name form, for example one ending
    // in id/gameModeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
