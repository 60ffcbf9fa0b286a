package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class BottomSheetConfirmCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbContacts;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleConfirm;

  protected BottomSheetConfirmCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox cbContacts,
      com.google.android.material.button.MaterialButton btnConfirm,
      androidx.appcompat.widget.AppCompatTextView tvTitleConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbContacts = cbContacts;
    this.btnConfirm = btnConfirm;
    this.tvTitleConfirm = tvTitleConfirm;
  }

  @NonNull
  public static BottomSheetConfirmCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_confirm_checkbox, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetConfirmCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmCheckboxBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_confirm_checkbox, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetConfirmCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmCheckboxBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_checkbox, null, false, component);
  }

  public static BottomSheetConfirmCheckboxBinding bind(@NonNull View view) {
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
  public static BottomSheetConfirmCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetConfirmCheckboxBinding)bind(component, view, R.layout.bottom_sheet_confirm_checkbox);
  }
}
