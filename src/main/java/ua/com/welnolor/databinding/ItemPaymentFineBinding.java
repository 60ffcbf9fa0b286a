/*
 * Abstract data-binding holder for the item_payment_fine layout, exposing a divider view and three
 * label and value text pairs for purpose, receiver and sum. Inflate and bind calls that omit a
 * component fill in DataBindingUtil's default one and forward to their deprecated siblings. Those
 * pass the item_payment_fine layout id to ViewDataBinding, which inflates or binds the views and
 * returns the binding the subclass builds by passing each view into the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemPaymentFineBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so any view type in the layout can serve as the divider without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvPurpose;

  @NonNull
  public final AppCompatTextView tvPurposeLabel;

  @NonNull
  public final AppCompatTextView tvReceiver;

  @NonNull
  public final AppCompatTextView tvReceiverLabel;

  @NonNull
  public final AppCompatTextView tvSum;

  @NonNull
  public final AppCompatTextView tvSumLabel;

  protected ItemPaymentFineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView tvPurpose, AppCompatTextView tvPurposeLabel,
      AppCompatTextView tvReceiver, AppCompatTextView tvReceiverLabel, AppCompatTextView tvSum,
      AppCompatTextView tvSumLabel) {
    // The base constructor runs first with the root and observable-field count; the seven view
    // references follow in parameter order, so callers must pass them in that exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvPurpose = tvPurpose;
    this.tvPurposeLabel = tvPurposeLabel;
    this.tvReceiver = tvReceiver;
    this.tvReceiverLabel = tvReceiverLabel;
    this.tvSum = tvSum;
    this.tvSumLabel = tvSumLabel;
  }

  @NonNull
  public static ItemPaymentFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_payment_fine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPaymentFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentFineBinding>inflateInternal(inflater, R.layout.item_payment_fine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentFineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_payment_fine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPaymentFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a container
    // later.
    return ViewDataBinding.<ItemPaymentFineBinding>inflateInternal(inflater, R.layout.item_payment_fine, null, false, component);
  }

  @NonNull
  public static ItemPaymentFineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemPaymentFineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_payment_fine, the layout id used for the lookup.
    return (ItemPaymentFineBinding)bind(component, view, R.layout.item_payment_fine);
  }
}
