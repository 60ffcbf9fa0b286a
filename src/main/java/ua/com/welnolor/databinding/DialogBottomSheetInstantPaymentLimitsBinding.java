/*
 * Holds fixed references to the seven views of the instant-payment limits bottom sheet (a list, a
 * title, two divider views, a guideline and two AppCompatTextViews) and offers static entry points
 * that inflate that layout or attach to an already built view. The overloads of inflate and bind
 * without a component fill in DataBindingUtil.getDefaultComponent and delegate. The overloads that
 * take a component pass R.layout.dialog_bottom_sheet_instant_payment_limits to the library. As the
 * class is abstract, a concrete subclass supplies the views through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class DialogBottomSheetInstantPaymentLimitsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final Guideline guideline;

  /**
   * This field is typed as RecyclerView, not as the LinearLayout that the field of the same name
   * holds in the edit and refund sheets, so LinearLayout calls used on those do not apply here.
   */
  @NonNull
  public final RecyclerView linearLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Parameters follow the field order. A subclass passing views in a different order would swap
   * same-typed references such as tvBack and tvSave without any compile error.
   */
  protected DialogBottomSheetInstantPaymentLimitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerHorizontal, View dividerVertical, Guideline guideline,
      RecyclerView linearLay, TextView titleTv, AppCompatTextView tvBack,
      AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.guideline = guideline;
    this.linearLay = linearLay;
    this.titleTv = titleTv;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  /**
   * Uses the default component. Root and attachToRoot follow LayoutInflater rules, so passing
   * attachToRoot true adds the sheet to root at once.
   */
  @NonNull
  public static DialogBottomSheetInstantPaymentLimitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_instant_payment_limits, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetInstantPaymentLimitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetInstantPaymentLimitsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_instant_payment_limits, root, attachToRoot, component);
  }

  /**
   * Inflates with null root and attachToRoot false and returns a tree with no parent. The caller
   * must attach it, for example as a dialog's content view.
   */
  @NonNull
  public static DialogBottomSheetInstantPaymentLimitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_instant_payment_limits, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetInstantPaymentLimitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetInstantPaymentLimitsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_instant_payment_limits, null, false, component);
  }

  /**
   * Delegates to bind(view, component) with the default component. The cast there expects the view
   * to be the root of dialog_bottom_sheet_instant_payment_limits.
   */
  public static DialogBottomSheetInstantPaymentLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBottomSheetInstantPaymentLimitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetInstantPaymentLimitsBinding)bind(component, view, R.layout.dialog_bottom_sheet_instant_payment_limits);
  }
}
