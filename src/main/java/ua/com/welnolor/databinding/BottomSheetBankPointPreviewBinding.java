package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class BottomSheetBankPointPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ItemBankPointBinding bottomSheetHeader;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomSheet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMonFriTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSaturdayTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSundayTime;

  protected BottomSheetBankPointPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBankPointBinding bottomSheetHeader,
      MaterialButton btnNext,
      androidx.constraintlayout.widget.ConstraintLayout clBottomSheet,
      androidx.appcompat.widget.AppCompatTextView tvMonFriTime,
      androidx.appcompat.widget.AppCompatTextView tvSaturdayTime,
      androidx.appcompat.widget.AppCompatTextView tvSundayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeader = bottomSheetHeader;
    this.btnNext = btnNext;
    this.clBottomSheet = clBottomSheet;
    this.tvMonFriTime = tvMonFriTime;
    this.tvSaturdayTime = tvSaturdayTime;
    this.tvSundayTime = tvSundayTime;
  }

  @NonNull
  public static BottomSheetBankPointPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_bank_point_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetBankPointPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBankPointPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_bank_point_preview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBankPointPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_bank_point_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetBankPointPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBankPointPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_bank_point_preview, null, false, component);
  }

  public static BottomSheetBankPointPreviewBinding bind(@NonNull View view) {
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
  public static BottomSheetBankPointPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBankPointPreviewBinding)bind(component, view, R.layout.bottom_sheet_bank_point_preview);
  }
}
