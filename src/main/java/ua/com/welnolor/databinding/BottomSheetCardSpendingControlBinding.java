package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class BottomSheetCardSpendingControlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPayments;

  @NonNull
  public final android.widget.LinearLayout llShopping;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat sPayments;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat sShopping;

  protected BottomSheetCardSpendingControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llPayments,
      android.widget.LinearLayout llShopping,
      androidx.appcompat.widget.SwitchCompat sPayments,
      androidx.appcompat.widget.SwitchCompat sShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayments = llPayments;
    this.llShopping = llShopping;
    this.sPayments = sPayments;
    this.sShopping = sShopping;
  }

  @NonNull
  public static BottomSheetCardSpendingControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_card_spending_control, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetCardSpendingControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCardSpendingControlBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_spending_control, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCardSpendingControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_card_spending_control, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetCardSpendingControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCardSpendingControlBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_spending_control, null, false, component);
  }

  public static BottomSheetCardSpendingControlBinding bind(@NonNull View view) {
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
  public static BottomSheetCardSpendingControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCardSpendingControlBinding)bind(component, view, R.layout.bottom_sheet_card_spending_control);
  }
}
