package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class DialogDoubleDateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final android.widget.DatePicker datePickerFrom;

  @NonNull
  public final android.widget.DatePicker datePickerTo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleTo;

  protected DialogDoubleDateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout close,
      android.widget.DatePicker datePickerFrom,
      android.widget.DatePicker datePickerTo,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvSave,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvTitleFrom,
      androidx.appcompat.widget.AppCompatTextView tvTitleTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.datePickerFrom = datePickerFrom;
    this.datePickerTo = datePickerTo;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTitleFrom = tvTitleFrom;
    this.tvTitleTo = tvTitleTo;
  }

  @NonNull
  public static DialogDoubleDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_double_date_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDoubleDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDoubleDateBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_double_date_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoubleDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_double_date_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDoubleDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDoubleDateBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_double_date_bottom_sheet, null, false, component);
  }

  public static DialogDoubleDateBottomSheetBinding bind(@NonNull View view) {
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
  public static DialogDoubleDateBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDoubleDateBottomSheetBinding)bind(component, view, R.layout.dialog_double_date_bottom_sheet);
  }
}
