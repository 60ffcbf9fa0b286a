package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemInstantPaymentLimitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llRequisitesContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPaySummTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPaySummValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRepayTxt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvValue;

  protected ItemInstantPaymentLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      AppCompatEditText etValue,
      androidx.appcompat.widget.AppCompatImageView ivError,
      androidx.appcompat.widget.AppCompatImageView ivLogo,
      LinearLayout llRequisitesContainer,
      androidx.appcompat.widget.AppCompatTextView tvCount,
      androidx.appcompat.widget.AppCompatTextView tvError,
      androidx.appcompat.widget.AppCompatTextView tvPaySummTitle,
      androidx.appcompat.widget.AppCompatTextView tvPaySummValue,
      androidx.appcompat.widget.AppCompatTextView tvRepayTxt,
      androidx.appcompat.widget.AppCompatTextView tvSubAmount,
      androidx.appcompat.widget.AppCompatTextView tvSubMessage,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etValue = etValue;
    this.ivError = ivError;
    this.ivLogo = ivLogo;
    this.llRequisitesContainer = llRequisitesContainer;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvPaySummTitle = tvPaySummTitle;
    this.tvPaySummValue = tvPaySummValue;
    this.tvRepayTxt = tvRepayTxt;
    this.tvSubAmount = tvSubAmount;
    this.tvSubMessage = tvSubMessage;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemInstantPaymentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_instant_payment_limit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInstantPaymentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstantPaymentLimitBinding>inflateInternal(inflater, R.layout.item_instant_payment_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstantPaymentLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_instant_payment_limit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInstantPaymentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstantPaymentLimitBinding>inflateInternal(inflater, R.layout.item_instant_payment_limit, null, false, component);
  }

  public static ItemInstantPaymentLimitBinding bind(@NonNull View view) {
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
  public static ItemInstantPaymentLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstantPaymentLimitBinding)bind(component, view, R.layout.item_instant_payment_limit);
  }
}
