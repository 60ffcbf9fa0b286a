package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.DatePicker;
import ua.com.welnolor.R;

public abstract class DialogBDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  protected DialogBDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout close,
      DatePicker datePicker,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.datePicker = datePicker;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogBDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_b_date_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBDatePickerBinding>inflateInternal(inflater, R.layout.dialog_b_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_b_date_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBDatePickerBinding>inflateInternal(inflater, R.layout.dialog_b_date_picker, null, false, component);
  }

  public static DialogBDatePickerBinding bind(@NonNull View view) {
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
  public static DialogBDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBDatePickerBinding)bind(component, view, R.layout.dialog_b_date_picker);
  }
}
