package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemRegularPaymentMoneyboxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etDate;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout llRoundTo10;

  @NonNull
  public final android.widget.LinearLayout llRoundTo100;

  @NonNull
  public final View sbPercent;

  @NonNull
  public final SwitchCompat swTermination;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv10UAH;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmountDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPercent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPercentDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRoundDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTo10;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTo100;

  protected ItemRegularPaymentMoneyboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      androidx.appcompat.widget.AppCompatEditText etAmount,
      androidx.appcompat.widget.AppCompatEditText etDate,
      AppCompatImageView ivIcon,
      android.widget.LinearLayout llRoundTo10,
      android.widget.LinearLayout llRoundTo100,
      View sbPercent,
      SwitchCompat swTermination,
      androidx.appcompat.widget.AppCompatTextView tv10UAH,
      androidx.appcompat.widget.AppCompatTextView tvAmountDescription,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView tvErrorAmount,
      androidx.appcompat.widget.AppCompatTextView tvPercent,
      androidx.appcompat.widget.AppCompatTextView tvPercentDescription,
      androidx.appcompat.widget.AppCompatTextView tvRoundDescription,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvTo10,
      androidx.appcompat.widget.AppCompatTextView tvTo100) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.ivIcon = ivIcon;
    this.llRoundTo10 = llRoundTo10;
    this.llRoundTo100 = llRoundTo100;
    this.sbPercent = sbPercent;
    this.swTermination = swTermination;
    this.tv10UAH = tv10UAH;
    this.tvAmountDescription = tvAmountDescription;
    this.tvDescription = tvDescription;
    this.tvErrorAmount = tvErrorAmount;
    this.tvPercent = tvPercent;
    this.tvPercentDescription = tvPercentDescription;
    this.tvRoundDescription = tvRoundDescription;
    this.tvTitle = tvTitle;
    this.tvTo10 = tvTo10;
    this.tvTo100 = tvTo100;
  }

  @NonNull
  public static ItemRegularPaymentMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_regular_payment_moneybox, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRegularPaymentMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularPaymentMoneyboxBinding>inflateInternal(inflater, R.layout.item_regular_payment_moneybox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegularPaymentMoneyboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_regular_payment_moneybox, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRegularPaymentMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegularPaymentMoneyboxBinding>inflateInternal(inflater, R.layout.item_regular_payment_moneybox, null, false, component);
  }

  public static ItemRegularPaymentMoneyboxBinding bind(@NonNull View view) {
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
  public static ItemRegularPaymentMoneyboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegularPaymentMoneyboxBinding)bind(component, view, R.layout.item_regular_payment_moneybox);
  }
}
