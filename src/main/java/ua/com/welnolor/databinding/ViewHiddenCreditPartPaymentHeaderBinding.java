/*
 * Abstract data-binding holder for the view_hidden_credit_part_payment_header layout, exposing
 * twelve of its views as final fields that a subclass fills through the protected constructor. The
 * static inflate and bind overloads pass this layout's id and a component, default or given, to
 * ViewDataBinding. The library returns the concrete subclass, so callers only deal with this
 * abstract type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ua.com.welnolor.R;

public abstract class ViewHiddenCreditPartPaymentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FrameLayout flHeaderContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ConstraintLayout mlHiddenPartsPayment;

  @NonNull
  public final ConstraintLayout sumCont;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHiddenTitle;

  @NonNull
  public final TextView tvOverPay;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumTitle;

  @NonNull
  public final View vDivider;

  /**
   * Subclasses must pass views in this exact parameter order. Views of the same type, such as the
   * five TextViews, are not told apart by the compiler, so a swapped argument lands in the wrong
   * field silently. _localFieldCount goes to ViewDataBinding as the number of observable fields
   * the subclass watches.
   */
  protected ViewHiddenCreditPartPaymentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContainer, FrameLayout flHeaderContainer,
      AppCompatImageView ivBack, ShapeableImageView ivLogo, ConstraintLayout mlHiddenPartsPayment,
      ConstraintLayout sumCont, TextView tvHeader, TextView tvHiddenTitle, TextView tvOverPay,
      TextView tvSum, TextView tvSumTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.flHeaderContainer = flHeaderContainer;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.mlHiddenPartsPayment = mlHiddenPartsPayment;
    this.sumCont = sumCont;
    this.tvHeader = tvHeader;
    this.tvHiddenTitle = tvHiddenTitle;
    this.tvOverPay = tvOverPay;
    this.tvSum = tvSum;
    this.tvSumTitle = tvSumTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewHiddenCreditPartPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; a non-null root also supplies layout params
    // for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHiddenCreditPartPaymentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewHiddenCreditPartPaymentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hidden_credit_part_payment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHiddenCreditPartPaymentHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component; the caller must add getRoot to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHiddenCreditPartPaymentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewHiddenCreditPartPaymentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hidden_credit_part_payment_header, null, false, component);
  }

  @NonNull
  public static ViewHiddenCreditPartPaymentHeaderBinding bind(@NonNull View view) {
    // Builds the holder over a view tree that is already inflated, instead of inflating again,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHiddenCreditPartPaymentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHiddenCreditPartPaymentHeaderBinding)bind(component, view, R.layout.view_hidden_credit_part_payment_header);
  }
}
