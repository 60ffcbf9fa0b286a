package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class BottomDatePickerNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final ua.com.welnolor.views.confirmationView.ConfirmationView confirmationView;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected BottomDatePickerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout close,
      ua.com.welnolor.views.confirmationView.ConfirmationView confirmationView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirmationView = confirmationView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomDatePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_date_picker_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomDatePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDatePickerNewBinding>inflateInternal(inflater, R.layout.bottom_date_picker_new, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDatePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_date_picker_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomDatePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDatePickerNewBinding>inflateInternal(inflater, R.layout.bottom_date_picker_new, null, false, component);
  }

  public static BottomDatePickerNewBinding bind(@NonNull View view) {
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
  public static BottomDatePickerNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDatePickerNewBinding)bind(component, view, R.layout.bottom_date_picker_new);
  }
}
