package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import android.widget.DatePicker;
import ua.com.welnolor.R;

public abstract class ItemSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbAccount;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  protected ItemSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbAccount,
      DatePicker datePicker,
      androidx.appcompat.widget.AppCompatTextView tvAccount,
      androidx.appcompat.widget.AppCompatTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAccount = cbAccount;
    this.datePicker = datePicker;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_date, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDateBinding>inflateInternal(inflater, R.layout.item_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_date, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDateBinding>inflateInternal(inflater, R.layout.item_select_date, null, false, component);
  }

  public static ItemSelectDateBinding bind(@NonNull View view) {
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
  public static ItemSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectDateBinding)bind(component, view, R.layout.item_select_date);
  }
}
