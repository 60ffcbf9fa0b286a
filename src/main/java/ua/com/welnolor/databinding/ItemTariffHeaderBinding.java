/*
 * Abstract binding for the tariff header item layout, whose one exposed view is the final TextView
 * tvHeader. The inflate overloads build a new view tree from R.layout.item_tariff_header, and the
 * bind overloads wrap an existing one. The overloads without a component argument delegate to the
 * deprecated ones with DataBindingUtil's default component.
 */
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

public abstract class ItemTariffHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  /**
   * Stores the header view once; _localFieldCount goes to ViewDataBinding untouched.
   */
  protected ItemTariffHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemTariffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout parameters; the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTariffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here, naming the layout resource this binding belongs to.
    return ViewDataBinding.<ItemTariffHeaderBinding>inflateInternal(inflater, R.layout.item_tariff_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTariffHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTariffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.<ItemTariffHeaderBinding>inflateInternal(inflater, R.layout.item_tariff_header, null, false, component);
  }

  public static ItemTariffHeaderBinding bind(@NonNull View view) {
    // The default component may be null when none has been installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTariffHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_tariff_header, otherwise the binding returned for its layout
    // will not be this type.
    return (ItemTariffHeaderBinding)bind(component, view, R.layout.item_tariff_header);
  }
}
