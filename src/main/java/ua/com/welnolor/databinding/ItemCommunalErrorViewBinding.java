package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract binding for R.layout.item_communal_error_view. It exposes only the error description
 * text.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCommunalErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescriptionError;

  /**
   * tvDescriptionError is final and is assigned once from the inflated layout.
   */
  protected ItemCommunalErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescriptionError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescriptionError = tvDescriptionError;
  }

  @NonNull
  public static ItemCommunalErrorViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemCommunalErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout params only; the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunalErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCommunalErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_error_view, null, false, component);
  }

  public static ItemCommunalErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)} which uses the default
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunalErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_communal_error_view, or binding fails.
    return (ItemCommunalErrorViewBinding)bind(component, view, R.layout.item_communal_error_view);
  }
}
