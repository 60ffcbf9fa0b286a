/*
 * Holds final, typed references to ten views of R.layout.fragment_credit_installment_success,
 * including a RecyclerView (rvButtons) and a Guideline. It offers static factories that inflate
 * that layout or bind a view already inflated from it. Each factory reaches a single
 * ViewDataBinding library call with this layout id, and the default-component overloads forward to
 * deprecated ones that take a component. Instances are concrete subclasses returned by those
 * factories, since the class is abstract and its constructor protected.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentCreditInstallmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backLay;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper. Changing its begin, end or
   * percent in code moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivCheckTop;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final FrameLayout ivOkHerb;

  /**
   * The binding only holds the reference; items appear once code supplies an adapter.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvBodySuccess;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitleSuccess;

  /**
   * Arguments come in alphabetical field order, with four AppCompatTextView parameters at the end.
   * Swapping two of them would compile yet bind the wrong text views.
   */
  protected FragmentCreditInstallmentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backLay, Guideline guideLine,
      AppCompatImageView ivCheckTop, AppCompatImageView ivOk, FrameLayout ivOkHerb,
      RecyclerView rvButtons, AppCompatTextView tvAction, AppCompatTextView tvBodySuccess,
      AppCompatTextView tvCancel, AppCompatTextView tvTitleSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.guideLine = guideLine;
    this.ivCheckTop = ivCheckTop;
    this.ivOk = ivOk;
    this.ivOkHerb = ivOkHerb;
    this.rvButtons = rvButtons;
    this.tvAction = tvAction;
    this.tvBodySuccess = tvBodySuccess;
    this.tvCancel = tvCancel;
    this.tvTitleSuccess = tvTitleSuccess;
  }

  @NonNull
  public static FragmentCreditInstallmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditInstallmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditInstallmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_success, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreditInstallmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so the root comes
    // back unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditInstallmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditInstallmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_success, null, false, component);
  }

  public static FragmentCreditInstallmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditInstallmentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (FragmentCreditInstallmentSuccessBinding)bind(component, view, R.layout.fragment_credit_installment_success);
  }
}
