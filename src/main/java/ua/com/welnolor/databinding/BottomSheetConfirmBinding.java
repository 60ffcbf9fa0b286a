package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class BottomSheetConfirmBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bsConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubtitleCommission;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubtitleConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleCommission;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleConfirm;

  @NonNull
  public final View viewBottomBg;

  protected BottomSheetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bsConfirm,
      androidx.appcompat.widget.AppCompatTextView tvConfirm,
      androidx.appcompat.widget.AppCompatTextView tvSubtitleCommission,
      androidx.appcompat.widget.AppCompatTextView tvSubtitleConfirm,
      androidx.appcompat.widget.AppCompatTextView tvTitleCommission,
      androidx.appcompat.widget.AppCompatTextView tvTitleConfirm,
      View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsConfirm = bsConfirm;
    this.tvConfirm = tvConfirm;
    this.tvSubtitleCommission = tvSubtitleCommission;
    this.tvSubtitleConfirm = tvSubtitleConfirm;
    this.tvTitleCommission = tvTitleCommission;
    this.tvTitleConfirm = tvTitleConfirm;
    this.viewBottomBg = viewBottomBg;
  }

  @NonNull
  public static BottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm, null, false, component);
  }

  public static BottomSheetConfirmBinding bind(@NonNull View view) {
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
  public static BottomSheetConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetConfirmBinding)bind(component, view, R.layout.bottom_sheet_confirm);
  }
}
