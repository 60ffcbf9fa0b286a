/*
 * Binds the item_branch_search layout, giving callers its two TextViews as final fields so they
 * can set branch text without findViewById. Every overload without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * Only those deprecated overloads call into ViewDataBinding to inflate or bind.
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

public abstract class ItemBranchSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBranchData;

  @NonNull
  public final TextView tvBrnachNumber;

  /**
   * Called by the concrete binding once it has found both views; _localFieldCount goes to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected ItemBranchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBranchData, TextView tvBrnachNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBranchData = tvBranchData;
    this.tvBrnachNumber = tvBrnachNumber;
  }

  @NonNull
  public static ItemBranchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null but attachToRoot is false, root still supplies layout params for the new
    // view.
    return ViewDataBinding.<ItemBranchSearchBinding>inflateInternal(inflater, R.layout.item_branch_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout params.
    return ViewDataBinding.<ItemBranchSearchBinding>inflateInternal(inflater, R.layout.item_branch_search, null, false, component);
  }

  public static ItemBranchSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBranchSearchBinding)bind(component, view, R.layout.item_branch_search);
  }
}
