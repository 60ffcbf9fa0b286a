package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class DialogAddTrustPersonContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ItemContactPermissionDeniedBinding settings;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected DialogAddTrustPersonContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch,
      AppCompatImageView ivClose,
      RecyclerView rvItems,
      ItemContactPermissionDeniedBinding settings,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.settings = settings;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddTrustPersonContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_add_trust_person_contacts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddTrustPersonContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddTrustPersonContactsBinding>inflateInternal(inflater, R.layout.dialog_add_trust_person_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTrustPersonContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_add_trust_person_contacts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAddTrustPersonContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddTrustPersonContactsBinding>inflateInternal(inflater, R.layout.dialog_add_trust_person_contacts, null, false, component);
  }

  public static DialogAddTrustPersonContactsBinding bind(@NonNull View view) {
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
  public static DialogAddTrustPersonContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddTrustPersonContactsBinding)bind(component, view, R.layout.dialog_add_trust_person_contacts);
  }
}
