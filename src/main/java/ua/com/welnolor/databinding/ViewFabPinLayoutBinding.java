/*
 * Abstract data-binding holder for the view_fab_pin_layout layout, exposing one TextView. Every
 * inflate and bind overload passes this layout's id to ViewDataBinding, and the object it gets
 * back, the concrete holder the data-binding library picks for that id, is cast to this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ViewFabPinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ViewFabPinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewFabPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, the same value the other non-component overloads pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFabPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFabPinLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fab_pin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFabPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFabPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does not attach anything: the parent is null and attachToRoot is false, so the caller places
    // getRoot itself.
    return (ViewFabPinLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fab_pin_layout, null, false, component);
  }

  @NonNull
  public static ViewFabPinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFabPinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library can pick the matching concrete holder for an existing
    // view, then casts the result to this type.
    return (ViewFabPinLayoutBinding)bind(component, view, R.layout.view_fab_pin_layout);
  }
}
