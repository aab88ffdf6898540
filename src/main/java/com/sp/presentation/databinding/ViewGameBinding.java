/*
 * Wraps the view_game layout so callers can reach its WebView without repeated lookups. inflate
 * adds the layout into a parent and binds against that parent, and bind finds the required child
 * or throws if it is absent.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

import java.util.Objects;

public final class ViewGameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView mainGame;

  private ViewGameBinding(@NonNull View rootView, @NonNull WebView mainGame) {
    this.rootView = rootView;
    this.mainGame = mainGame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing the parent as root attaches the inflated views to it, so the lookup below runs on
    // the parent itself.
    inflater.inflate(R.layout.view_game, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      WebView mainGame = ViewBindings.findChildViewById(rootView, id = R.id.mainGame);
      if (mainGame == null) {
        break missingId;
      }

      return new ViewGameBinding(rootView, mainGame);
    }
    // id still holds the ID whose lookup failed, so the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
