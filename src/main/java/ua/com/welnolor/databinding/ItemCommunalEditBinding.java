package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.EditFieldWithTitle;

/**
 * Abstract binding for R.layout.item_communal_edit. ItemCommunalEditBindingImpl shows that
 * efContent is the layout root itself.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCommunalEditBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldWithTitle efContent;

  /**
   * efContent is final and is set once from the inflated layout.
   */
  protected ItemCommunalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditFieldWithTitle efContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efContent = efContent;
  }

  @NonNull
  public static ItemCommunalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses the default
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommunalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add the view to root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)} which uses the default
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommunalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view starts detached and without container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_edit, null, false, component);
  }

  public static ItemCommunalEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)} which uses the default
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunalEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_communal_edit; any other view fails to bind.
    return (ItemCommunalEditBinding)bind(component, view, R.layout.item_communal_edit);
  }
}
