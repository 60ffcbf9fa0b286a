package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ContactsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView civContactIcon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContactName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContactPhone;

  protected ContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView civContactIcon,
      AppCompatImageView ivLogo,
      androidx.appcompat.widget.AppCompatTextView tvContactName,
      androidx.appcompat.widget.AppCompatTextView tvContactPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civContactIcon = civContactIcon;
    this.ivLogo = ivLogo;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contacts_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, R.layout.contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contacts_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, R.layout.contacts_item, null, false, component);
  }

  public static ContactsItemBinding bind(@NonNull View view) {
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
  public static ContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactsItemBinding)bind(component, view, R.layout.contacts_item);
  }
}
