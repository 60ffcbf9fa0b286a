/*
 * Declares the view fields of the layout_profile_data data-binding layout: a RecyclerView, the
 * NestedScrollView root and two AppCompatTextViews. It also provides the static factories that
 * inflate or attach an instance. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.layout_profile_data, and each bind overload ends in ViewDataBinding's
 * three-argument bind. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class LayoutProfileDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvAbank;

  @NonNull
  public final AppCompatTextView tvVersion;

  protected LayoutProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, NestedScrollView scroll, AppCompatTextView tvAbank,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.scroll = scroll;
    this.tvAbank = tvAbank;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static LayoutProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the layout is added
    // to root.
    return ViewDataBinding.<LayoutProfileDataBinding>inflateInternal(inflater, R.layout.layout_profile_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutProfileDataBinding>inflateInternal(inflater, R.layout.layout_profile_data, null, false, component);
  }

  public static LayoutProfileDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind. The cast assumes the
    // library builds a LayoutProfileDataBinding for layout_profile_data.
    return (LayoutProfileDataBinding)bind(component, view, R.layout.layout_profile_data);
  }
}
