package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract binding for R.layout.item_communal_confirm_req. llRequisitesContainer is the only view
 * it exposes.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCommunalConfirmReqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRequisitesContainer;

  /**
   * The container is final, so it cannot be swapped after construction.
   */
  protected ItemCommunalConfirmReqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRequisitesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRequisitesContainer = llRequisitesContainer;
  }

  @NonNull
  public static ItemCommunalConfirmReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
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
  public static ItemCommunalConfirmReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, but the returned binding still wraps
    // the layout itself, not root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_confirm_req, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunalConfirmReqBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCommunalConfirmReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_confirm_req, null, false, component);
  }

  public static ItemCommunalConfirmReqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)} which uses the default
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunalConfirmReqBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from item_communal_confirm_req can be bound; the cast relies on
    // that.
    return (ItemCommunalConfirmReqBinding)bind(component, view, R.layout.item_communal_confirm_req);
  }
}
