/*
 * Binds the item_dialog_list_add_address layout, exposing its title and description text views
 * through the data-binding library. The inflate overloads produce a new view tree, while the bind
 * overloads wrap an existing one. Each overload lacking a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemDialogListAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemDialogListAddAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    // The base class needs _localFieldCount to size its observer table, and the two views are
    // stored after it is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogListAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null if DataBindingUtil.setDefaultComponent was never called, and
    // it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, since the view is added to it; with false,
    // root only provides layout parameters.
    return ViewDataBinding.<ItemDialogListAddAddressBinding>inflateInternal(inflater, R.layout.item_dialog_list_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogListAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and returned unattached.
    return ViewDataBinding.<ItemDialogListAddAddressBinding>inflateInternal(inflater, R.layout.item_dialog_list_add_address, null, false, component);
  }

  public static ItemDialogListAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogListAddAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns to this layout's binding.
    return (ItemDialogListAddAddressBinding)bind(component, view, R.layout.item_dialog_list_add_address);
  }
}
