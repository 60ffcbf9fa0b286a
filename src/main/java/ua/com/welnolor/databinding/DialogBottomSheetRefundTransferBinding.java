/*
 * Holds fixed references to the refund-transfer bottom sheet's container, RadioGroup, title and
 * nextBtn text view, and offers static entry points that inflate that layout or attach to a built
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent and delegate
 * to the ones that name R.layout.dialog_bottom_sheet_refund_transfer. Compared with the
 * edit-transfer sheet, it adds only the radioGroup reference.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class DialogBottomSheetRefundTransferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final TextView nextBtn;

  /**
   * Holds the choice options. This class keeps no copy of the selection, so callers read the
   * checked option from the RadioGroup directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleTv;

  /**
   * The two TextView parameters, nextBtn and titleTv, share a type, so a subclass must keep their
   * order or the references are silently swapped.
   */
  protected DialogBottomSheetRefundTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLay, TextView nextBtn, RadioGroup radioGroup,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLay = linearLay;
    this.nextBtn = nextBtn;
    this.radioGroup = radioGroup;
    this.titleTv = titleTv;
  }

  /**
   * Adds the default component. If attachToRoot is true, the sheet is appended to root during
   * inflation.
   */
  @NonNull
  public static DialogBottomSheetRefundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_refund_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetRefundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetRefundTransferBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_refund_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() wherever the sheet is shown.
   */
  @NonNull
  public static DialogBottomSheetRefundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_refund_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetRefundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetRefundTransferBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_refund_transfer, null, false, component);
  }

  /**
   * Requires a view inflated from dialog_bottom_sheet_refund_transfer, as the delegate looks the
   * binding up by that layout id.
   */
  public static DialogBottomSheetRefundTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBottomSheetRefundTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetRefundTransferBinding)bind(component, view, R.layout.dialog_bottom_sheet_refund_transfer);
  }
}
