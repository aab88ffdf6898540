/*
 * Exposes the fragment_first_mode layout as typed fields, where either inflate overload builds the
 * view tree and passes it to bind, which constructs the binding only after finding gameModesRv and
 * the header child, and throws otherwise.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sp.presentation.R;

public final class FragmentFirstModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gameModesRv;

  @NonNull
  public final LayoutHeaderBinding header;

  private FragmentFirstModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gameModesRv, @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.gameModesRv = gameModesRv;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build the root's layout params from that
    // parent, while attaching is left to the check below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss: if gameModesRv exists but header does
    // not, id is left as R.id.header and that name goes into the message.
    missingId: {
      id = R.id.gameModesRv;
      RecyclerView gameModesRv = ViewBindings.findChildViewById(rootView, id);
      if (gameModesRv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Header's child views are resolved by LayoutHeaderBinding.bind, and anything it throws
      // propagates out of this method unchanged.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // The cast requires the layout's root to be a ConstraintLayout, otherwise this throws
      // ClassCastException.
      return new FragmentFirstModeBinding((ConstraintLayout) rootView, gameModesRv,
          binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
