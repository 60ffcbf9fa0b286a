package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import android.widget.NumberPicker;
import ua.com.welnolor.R;

public abstract class ItemSelectYearBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbAccount;

  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  protected ItemSelectYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbAccount,
      NumberPicker datePicker,
      androidx.appcompat.widget.AppCompatTextView tvAccount,
      androidx.appcompat.widget.AppCompatTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAccount = cbAccount;
    this.datePicker = datePicker;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static ItemSelectYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_year, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectYearBinding>inflateInternal(inflater, R.layout.item_select_year, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_year, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectYearBinding>inflateInternal(inflater, R.layout.item_select_year, null, false, component);
  }

  public static ItemSelectYearBinding bind(@NonNull View view) {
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
  public static ItemSelectYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectYearBinding)bind(component, view, R.layout.item_select_year);
  }
}
