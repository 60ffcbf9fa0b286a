package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.apcore.components.MoneyComponentView;
import ua.com.welnolor.views.motion.ToolbarView;
import ua.com.welnolor.R;

public abstract class FragmentPayCreditBinding extends ViewDataBinding {
  @NonNull
  public final CardPayDataBinding cardPayData;

  @NonNull
  public final ConstraintLayout fullPayComissLay;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final MoneyComponentView moneyComponentView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SwitchCompat swExtinguishAgain;

  @NonNull
  public final android.widget.TextView textView21;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final android.widget.TextView tvFeeFrom;

  protected FragmentPayCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardPayDataBinding cardPayData,
      ConstraintLayout fullPayComissLay,
      ImageView imageView13,
      MoneyComponentView moneyComponentView,
      ScrollView scroll,
      SwitchCompat swExtinguishAgain,
      android.widget.TextView textView21,
      ToolbarView toolbarView,
      AppCompatTextView tvAction,
      android.widget.TextView tvFeeFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPayData = cardPayData;
    this.fullPayComissLay = fullPayComissLay;
    this.imageView13 = imageView13;
    this.moneyComponentView = moneyComponentView;
    this.scroll = scroll;
    this.swExtinguishAgain = swExtinguishAgain;
    this.textView21 = textView21;
    this.toolbarView = toolbarView;
    this.tvAction = tvAction;
    this.tvFeeFrom = tvFeeFrom;
  }

  @NonNull
  public static FragmentPayCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pay_credit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPayCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayCreditBinding>inflateInternal(inflater, R.layout.fragment_pay_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pay_credit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPayCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayCreditBinding>inflateInternal(inflater, R.layout.fragment_pay_credit, null, false, component);
  }

  public static FragmentPayCreditBinding bind(@NonNull View view) {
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
  public static FragmentPayCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayCreditBinding)bind(component, view, R.layout.fragment_pay_credit);
  }
}
