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

/**
 * Abstract binding for R.layout.item_communal_pay_confirm_summ, holding a title text and a value
 * text.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCommunalPayConfirmSummBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPaySummTitle;

  @NonNull
  public final AppCompatTextView tvPaySummValue;

  /**
   * Both text views are required and final; swapping the two arguments would swap the title and
   * value fields.
   */
  protected ItemCommunalPayConfirmSummBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvPaySummTitle, AppCompatTextView tvPaySummValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaySummTitle = tvPaySummTitle;
    this.tvPaySummValue = tvPaySummValue;
  }

  @NonNull
  public static ItemCommunalPayConfirmSummBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered.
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
  public static ItemCommunalPayConfirmSummBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding still wraps the inflated
    // layout, not root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_pay_confirm_summ, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunalPayConfirmSummBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCommunalPayConfirmSummBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is detached and has no container layout params yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_pay_confirm_summ, null, false, component);
  }

  public static ItemCommunalPayConfirmSummBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)} which uses the default
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunalPayConfirmSummBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view of item_communal_pay_confirm_summ can be bound; other views fail.
    return (ItemCommunalPayConfirmSummBinding)bind(component, view, R.layout.item_communal_pay_confirm_summ);
  }
}
