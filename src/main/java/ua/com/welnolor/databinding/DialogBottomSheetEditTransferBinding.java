/*
 * Holds fixed references to the three views of the edit-transfer bottom sheet and offers static
 * entry points that inflate that layout or attach to a view already built from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_bottom_sheet_edit_transfer, and every bind overload ends in ViewDataBinding.bind
 * with the same id. The class is abstract, so any instance a caller receives is a concrete
 * subclass.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class DialogBottomSheetEditTransferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives views a subclass has already found. The fields are final, so the references never
   * change for the binding's life.
   */
  protected DialogBottomSheetEditTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLay, TextView nextBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLay = linearLay;
    this.nextBtn = nextBtn;
    this.titleTv = titleTv;
  }

  /**
   * Supplies the library's default DataBindingComponent and delegates. With attachToRoot false,
   * root only supplies layout parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static DialogBottomSheetEditTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_edit_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetEditTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetEditTransferBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_edit_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout gets no parent layout parameters
   * until the caller adds getRoot() to a container.
   */
  @NonNull
  public static DialogBottomSheetEditTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_edit_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetEditTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetEditTransferBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_edit_transfer, null, false, component);
  }

  /**
   * The view must come from dialog_bottom_sheet_edit_transfer, since the two-argument bind passes
   * that layout id to the library lookup.
   */
  public static DialogBottomSheetEditTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBottomSheetEditTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetEditTransferBinding)bind(component, view, R.layout.dialog_bottom_sheet_edit_transfer);
  }
}
