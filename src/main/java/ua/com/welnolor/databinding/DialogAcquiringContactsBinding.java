package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * Binds R.layout.dialog_acquiring_contacts. settings is the binding of a nested layout, so its
 * views are reached through settings rather than directly from this class.
 */
public abstract class DialogAcquiringContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ItemContactPermissionDeniedBinding settings;

  protected DialogAcquiringContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, AppCompatImageView ivClose, RecyclerView rvItems,
      ItemContactPermissionDeniedBinding settings) {
    // The nested settings binding arrives already built and is stored as is. This class does not
    // inflate it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.settings = settings;
  }

  @NonNull
  public static DialogAcquiringContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The nested binding is created in the same inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static DialogAcquiringContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAcquiringContactsBinding>inflateInternal(inflater, R.layout.dialog_acquiring_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcquiringContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static DialogAcquiringContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation. etSearch, rvItems and the nested views exist but have no parent until
    // the root is added.
    return ViewDataBinding.<DialogAcquiringContactsBinding>inflateInternal(inflater, R.layout.dialog_acquiring_contacts, null, false, component);
  }

  public static DialogAcquiringContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  public static DialogAcquiringContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_acquiring_contacts, or the cast fails.
    return (DialogAcquiringContactsBinding)bind(component, view, R.layout.dialog_acquiring_contacts);
  }
}
