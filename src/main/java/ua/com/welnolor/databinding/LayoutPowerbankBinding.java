/*
 * Declares the four view fields of the layout_powerbank data-binding layout and the static
 * factories that inflate or attach an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_powerbank, and each bind overload ends in
 * ViewDataBinding's three-argument bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are filled only through the protected
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class LayoutPowerbankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout generator;

  @NonNull
  public final ImageView generatorImg;

  @NonNull
  public final ConstraintLayout llPowerbank;

  @NonNull
  public final ImageView wifi;

  protected LayoutPowerbankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout generator, ImageView generatorImg, ConstraintLayout llPowerbank, ImageView wifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generator = generator;
    this.generatorImg = generatorImg;
    this.llPowerbank = llPowerbank;
    this.wifi = wifi;
  }

  @NonNull
  public static LayoutPowerbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPowerbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the inflated layout
    // is added to root.
    return ViewDataBinding.<LayoutPowerbankBinding>inflateInternal(inflater, R.layout.layout_powerbank, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPowerbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPowerbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<LayoutPowerbankBinding>inflateInternal(inflater, R.layout.layout_powerbank, null, false, component);
  }

  public static LayoutPowerbankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPowerbankBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call with the component first resolves to ViewDataBinding's static bind,
    // not to these overloads. The cast assumes that what the library builds for layout_powerbank
    // is a LayoutPowerbankBinding.
    return (LayoutPowerbankBinding)bind(component, view, R.layout.layout_powerbank);
  }
}
