/*
 * Declares a header layout binding with back and close images and a title text, built on the
 * androidx data binding library rather than plain view binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.layout_header, and the bind overloads map an
 * existing view through the library, so the library picks the instance while this class fixes the
 * three view fields. The overloads without a component pass DataBindingUtil.getDefaultComponent to
 * the ones that take one.
 */
package com.sp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.presentation.R;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView title;

  protected LayoutHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView back, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView title) {
    // The parent constructor records the binding component, the root view and the number of
    // observed local fields before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.title = title;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_header into root, attaching when attachToRoot is true, and
    // returns the binding the library creates for that layout.
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned binding's root is not yet in any view
    // tree.
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }

  public static LayoutHeaderBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for view under R.layout.layout_header; the cast
    // throws ClassCastException if the result is of another binding type.
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }
}
