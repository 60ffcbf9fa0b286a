/*
 * Gives typed, final references to the parts of dialog_my_car_price_price: a close MaterialButton,
 * an info image, description and title text views, and btnInclude, a nested
 * ItemGreenButtonBinding. Inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads end in ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed. Fields are set only
 * through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

public abstract class DialogMyCarPricePriceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  /**
   * A binding object, not a view. The widgets it covers are reached through it.
   */
  @NonNull
  public final ItemGreenButtonBinding btnInclude;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each argument once. tvDesc and tvTitle share a type, so swapping them compiles but
   * mislabels the text.
   */
  protected DialogMyCarPricePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, ItemGreenButtonBinding btnInclude,
      AppCompatImageView ivInfo, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnInclude = btnInclude;
    this.ivInfo = ivInfo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMyCarPricePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMyCarPricePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only if attachToRoot is true, and returns it typed
    // as this binding.
    return ViewDataBinding.<DialogMyCarPricePriceBinding>inflateInternal(inflater, R.layout.dialog_my_car_price_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyCarPricePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMyCarPricePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the view for the caller to place.
    return ViewDataBinding.<DialogMyCarPricePriceBinding>inflateInternal(inflater, R.layout.dialog_my_car_price_price, null, false, component);
  }

  public static DialogMyCarPricePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogMyCarPricePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by dialog_my_car_price_price, so a view from any other layout fails
    // this cast.
    return (DialogMyCarPricePriceBinding)bind(component, view, R.layout.dialog_my_car_price_price);
  }
}
