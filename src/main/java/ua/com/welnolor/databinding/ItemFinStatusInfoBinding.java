/*
 * Binds the two views of the item_fin_status_info layout, an image named icon and a text view
 * named title, to one object. Inflate overloads build the tree from the layout and return the
 * binding, and bind overloads wrap an existing tree. Shorter overloads fill in the default
 * component and delegate, and the two views are stored once in final fields by the constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemFinStatusInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Only keeps the two views found by a subclass; the binding component and field count are
   * forwarded unchanged.
   */
  protected ItemFinStatusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemFinStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFinStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFinStatusInfoBinding>inflateInternal(inflater, R.layout.item_fin_status_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFinStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no parent layout parameters until it is placed
    // in a container.
    return ViewDataBinding.<ItemFinStatusInfoBinding>inflateInternal(inflater, R.layout.item_fin_status_info, null, false, component);
  }

  public static ItemFinStatusInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFinStatusInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_fin_status_info, because that layout id drives the
    // lookup.
    return (ItemFinStatusInfoBinding)bind(component, view, R.layout.item_fin_status_info);
  }
}
