/*
 * Abstract data-binding holder for the view_input_transfer_amount layout. It exposes fifteen of
 * its views: the title, the amount field and currency label, the rate, sum and two commission
 * rows, the include-commission switch and a Lottie loader. A subclass fills every field through
 * the protected constructor. The static inflate and bind overloads pass this layout's id to
 * ViewDataBinding, which returns the concrete subclass cast to this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.FixedTextInputEditText;

public abstract class ViewInputTransferAmountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommissionContainer;

  /**
   * The subclass casts the mapped view to the project's FixedTextInputEditText, so the layout must
   * use that class at this id.
   */
  @NonNull
  public final FixedTextInputEditText etAmount;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final ConstraintLayout mlInputAmount;

  @NonNull
  public final SwitchCompat swIncludeCommission;

  @NonNull
  public final TextView tvAmountCommissionA;

  @NonNull
  public final TextView tvAmountCommissionB;

  @NonNull
  public final TextView tvAmountRate;

  @NonNull
  public final TextView tvAmountSum;

  @NonNull
  public final TextView tvCommissionA;

  @NonNull
  public final TextView tvCommissionB;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order is the contract with subclasses. Eight TextViews sit next to each other, and so
   * do two ConstraintLayouts, so a swap between same-typed arguments compiles and silently puts a
   * view in the wrong field.
   */
  protected ViewInputTransferAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommissionContainer, FixedTextInputEditText etAmount,
      LottieAnimationView loaderView, ConstraintLayout mlInputAmount,
      SwitchCompat swIncludeCommission, TextView tvAmountCommissionA, TextView tvAmountCommissionB,
      TextView tvAmountRate, TextView tvAmountSum, TextView tvCommissionA, TextView tvCommissionB,
      AppCompatTextView tvCurrency, TextView tvRate, TextView tvSum, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommissionContainer = clCommissionContainer;
    this.etAmount = etAmount;
    this.loaderView = loaderView;
    this.mlInputAmount = mlInputAmount;
    this.swIncludeCommission = swIncludeCommission;
    this.tvAmountCommissionA = tvAmountCommissionA;
    this.tvAmountCommissionB = tvAmountCommissionB;
    this.tvAmountRate = tvAmountRate;
    this.tvAmountSum = tvAmountSum;
    this.tvCommissionA = tvCommissionA;
    this.tvCommissionB = tvCommissionB;
    this.tvCurrency = tvCurrency;
    this.tvRate = tvRate;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewInputTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; the result is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the library's holder for this layout id, cast to this type.
    return (ViewInputTransferAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_input_transfer_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInputTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must place getRoot in a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewInputTransferAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_input_transfer_amount, null, false, component);
  }

  @NonNull
  public static ViewInputTransferAmountBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputTransferAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id lets the library choose the concrete holder that matches the
    // layout.
    return (ViewInputTransferAmountBinding)bind(component, view, R.layout.view_input_transfer_amount);
  }
}
