package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemPowerbankBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPowerbankBinding llPowerbank;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvKilometers;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPause;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWorkSchedule;

  protected ItemPowerbankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPowerbankBinding llPowerbank,
      androidx.appcompat.widget.AppCompatTextView tvAddress,
      androidx.appcompat.widget.AppCompatTextView tvKilometers,
      androidx.appcompat.widget.AppCompatTextView tvPause,
      androidx.appcompat.widget.AppCompatTextView tvWorkSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPowerbank = llPowerbank;
    this.tvAddress = tvAddress;
    this.tvKilometers = tvKilometers;
    this.tvPause = tvPause;
    this.tvWorkSchedule = tvWorkSchedule;
  }

  @NonNull
  public static ItemPowerbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_powerbank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPowerbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerbankBinding>inflateInternal(inflater, R.layout.item_powerbank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_powerbank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPowerbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPowerbankBinding>inflateInternal(inflater, R.layout.item_powerbank, null, false, component);
  }

  public static ItemPowerbankBinding bind(@NonNull View view) {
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
  public static ItemPowerbankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPowerbankBinding)bind(component, view, R.layout.item_powerbank);
  }
}
