/*
 * Gives typed access to the icon and four text views of the item_smart_cashbsck_pending_operation
 * layout, and supplies factories for it. A caller either inflates the layout, optionally into a
 * parent, or binds an existing view. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the library call picks the subclass that fills the
 * fields through the protected constructor. Overloads without a component resolve it with
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSmartCashbsckPendingOperationBinding extends ViewDataBinding {
  /**
   * The fields are final and annotated non-null, so a subclass must pass every view, and there is
   * no later setter.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCashback;

  @NonNull
  public final AppCompatTextView tvOrderInfo;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Four text views share one type here, so the parameter order alone decides which view lands in
   * which field.
   */
  protected ItemSmartCashbsckPendingOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView tvAmount,
      AppCompatTextView tvCashback, AppCompatTextView tvOrderInfo, AppCompatTextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvCashback = tvCashback;
    this.tvOrderInfo = tvOrderInfo;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static ItemSmartCashbsckPendingOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the caller
    // adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartCashbsckPendingOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete subclass for this layout id; the type argument only
    // fixes the return type.
    return ViewDataBinding.<ItemSmartCashbsckPendingOperationBinding>inflateInternal(inflater, R.layout.item_smart_cashbsck_pending_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartCashbsckPendingOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartCashbsckPendingOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartCashbsckPendingOperationBinding>inflateInternal(inflater, R.layout.item_smart_cashbsck_pending_operation, null, false, component);
  }

  public static ItemSmartCashbsckPendingOperationBinding bind(@NonNull View view) {
    // Binds an already inflated view; the default component is resolved here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartCashbsckPendingOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout.
    return (ItemSmartCashbsckPendingOperationBinding)bind(component, view, R.layout.item_smart_cashbsck_pending_operation);
  }
}
