package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemAtbContactsPermissionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView button;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ItemAtbContactsPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView button,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatTextView tvText,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivClose = ivClose;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAtbContactsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_atb_contacts_permission, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAtbContactsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAtbContactsPermissionBinding>inflateInternal(inflater, R.layout.item_atb_contacts_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAtbContactsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_atb_contacts_permission, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAtbContactsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAtbContactsPermissionBinding>inflateInternal(inflater, R.layout.item_atb_contacts_permission, null, false, component);
  }

  public static ItemAtbContactsPermissionBinding bind(@NonNull View view) {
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
  public static ItemAtbContactsPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAtbContactsPermissionBinding)bind(component, view, R.layout.item_atb_contacts_permission);
  }
}
