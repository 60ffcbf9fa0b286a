package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemActiveInsuranceNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivButtonBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMarkerNew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreditName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescr;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNextPay;

  protected ItemActiveInsuranceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.AppCompatImageView ivButtonBackground,
      androidx.appcompat.widget.AppCompatImageView ivLogo,
      androidx.appcompat.widget.AppCompatImageView ivMarkerNew,
      androidx.appcompat.widget.AppCompatImageView ivStatus,
      LinearLayout llProgress,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvCreditName,
      androidx.appcompat.widget.AppCompatTextView tvDescr,
      androidx.appcompat.widget.AppCompatTextView tvLabel,
      androidx.appcompat.widget.AppCompatTextView tvNextPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.ivButtonBackground = ivButtonBackground;
    this.ivLogo = ivLogo;
    this.ivMarkerNew = ivMarkerNew;
    this.ivStatus = ivStatus;
    this.llProgress = llProgress;
    this.subtitle = subtitle;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvCreditName = tvCreditName;
    this.tvDescr = tvDescr;
    this.tvLabel = tvLabel;
    this.tvNextPay = tvNextPay;
  }

  @NonNull
  public static ItemActiveInsuranceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_active_insurance_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemActiveInsuranceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveInsuranceNewBinding>inflateInternal(inflater, R.layout.item_active_insurance_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveInsuranceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_active_insurance_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemActiveInsuranceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveInsuranceNewBinding>inflateInternal(inflater, R.layout.item_active_insurance_new, null, false, component);
  }

  public static ItemActiveInsuranceNewBinding bind(@NonNull View view) {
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
  public static ItemActiveInsuranceNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveInsuranceNewBinding)bind(component, view, R.layout.item_active_insurance_new);
  }
}
