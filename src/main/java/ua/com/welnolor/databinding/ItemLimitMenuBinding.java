/*
 * Holds typed references to the three views of the item_limit_menu layout and offers static
 * factories that produce them. Each inflate overload funnels into ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload funnels into ViewDataBinding's bind with the same
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so any instance returned is a subclass chosen by the data binding library for the
 * layout.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class ItemLimitMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called by the concrete subclass once the views are looked up; the fields are final, so these
   * references stay fixed for the binding's life.
   */
  protected ItemLimitMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvButtons, LinearLayout topLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLimitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLimitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLimitMenuBinding>inflateInternal(inflater, R.layout.item_limit_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLimitMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLimitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemLimitMenuBinding>inflateInternal(inflater, R.layout.item_limit_menu, null, false, component);
  }

  public static ItemLimitMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLimitMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLimitMenuBinding)bind(component, view, R.layout.item_limit_menu);
  }
}
