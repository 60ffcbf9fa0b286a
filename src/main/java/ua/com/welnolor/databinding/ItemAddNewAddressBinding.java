package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import ua.com.welnolor.R;

public abstract class ItemAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAddAddress;

  @NonNull
  public final android.widget.ImageView ivAdd;

  protected ItemAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddAddress, android.widget.ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvAddAddress = tvAddAddress;
  }

  @NonNull
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_new_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddNewAddressBinding>inflateInternal(inflater, R.layout.item_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_new_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddNewAddressBinding>inflateInternal(inflater, R.layout.item_add_new_address, null, false, component);
  }

  public static ItemAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddNewAddressBinding)bind(component, view, R.layout.item_add_new_address);
  }
}
