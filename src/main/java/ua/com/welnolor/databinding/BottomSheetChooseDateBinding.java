package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.savvi.rangedatepicker.CalendarPickerView;
import ua.com.welnolor.R;

public abstract class BottomSheetChooseDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout endDateContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView endPeriod;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout startDateContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startPeriod;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDialogTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  protected BottomSheetChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendarView,
      androidx.constraintlayout.widget.ConstraintLayout close,
      androidx.constraintlayout.widget.ConstraintLayout endDateContainer,
      androidx.appcompat.widget.AppCompatTextView endPeriod,
      LinearLayout linear,
      androidx.constraintlayout.widget.ConstraintLayout startDateContainer,
      androidx.appcompat.widget.AppCompatTextView startPeriod,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvDialogTitle,
      androidx.appcompat.widget.AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.close = close;
    this.endDateContainer = endDateContainer;
    this.endPeriod = endPeriod;
    this.linear = linear;
    this.startDateContainer = startDateContainer;
    this.startPeriod = startPeriod;
    this.tvBack = tvBack;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static BottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_choose_date, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChooseDateBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_date, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_choose_date, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChooseDateBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_date, null, false, component);
  }

  public static BottomSheetChooseDateBinding bind(@NonNull View view) {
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
  public static BottomSheetChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetChooseDateBinding)bind(component, view, R.layout.bottom_sheet_choose_date);
  }
}
