package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Holds the views of R.layout.country_item_transf. It is abstract because the data binding library
 * supplies the concrete subclass. Its fields match CurencyItemBinding, but the layout id differs,
 * so the two classes cannot stand in for each other.
 */
public abstract class CountryItemTransfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final FrameLayout frameLayout12;

  @NonNull
  public final ImageView imageView50;

  protected CountryItemTransfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, TextView currencyName, FrameLayout frameLayout12,
      ImageView imageView50) {
    // The base class keeps the root view and local field count. The view fields below are final
    // and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.currencyName = currencyName;
    this.frameLayout12 = frameLayout12;
    this.imageView50 = imageView50;
  }

  @NonNull
  public static CountryItemTransfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CountryItemTransfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryItemTransfBinding>inflateInternal(inflater, R.layout.country_item_transf, root, attachToRoot, component);
  }

  @NonNull
  public static CountryItemTransfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CountryItemTransfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountryItemTransfBinding>inflateInternal(inflater, R.layout.country_item_transf, null, false, component);
  }

  public static CountryItemTransfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  public static CountryItemTransfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a country_item_transf layout, or the cast to this type fails.
    return (CountryItemTransfBinding)bind(component, view, R.layout.country_item_transf);
  }
}
