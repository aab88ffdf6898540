/*
 * Turns the fragment_more_games layout into typed fields: the header binding, a NestedScrollView,
 * the more games RecyclerView and a ProgressBar. Either inflate overload passes the inflated root
 * to bind, which looks the four children up in that order and constructs the binding only once all
 * are found. The first child not found stops the lookups and is named in the thrown
 * NullPointerException.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class FragmentMoreGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final NestedScrollView moreGamesNestedScroll;

  @NonNull
  public final RecyclerView moreGamesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMoreGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull NestedScrollView moreGamesNestedScroll,
      @NonNull RecyclerView moreGamesRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.header = header;
    this.moreGamesNestedScroll = moreGamesNestedScroll;
    this.moreGamesRecyclerView = moreGamesRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_more_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreGamesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Header is looked up and bound first, so an exception from LayoutHeaderBinding.bind leaves
      // the scroll view, list and progress bar unchecked.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.moreGamesNestedScroll;
      NestedScrollView moreGamesNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (moreGamesNestedScroll == null) {
        break missingId;
      }

      id = R.id.moreGamesRecyclerView;
      // The list is found from rootView, not from moreGamesNestedScroll, so it resolves by id
      // wherever it sits under the root.
      RecyclerView moreGamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreGamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMoreGamesBinding((ConstraintLayout) rootView, binding_header,
          moreGamesNestedScroll, moreGamesRecyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
