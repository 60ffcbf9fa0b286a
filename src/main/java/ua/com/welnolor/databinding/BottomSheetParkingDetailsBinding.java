package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class BottomSheetParkingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout close;

  @NonNull
  public final View expandArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout expandLay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView expandTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvButtons;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected BottomSheetParkingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout close,
      View expandArrow,
      androidx.constraintlayout.widget.ConstraintLayout expandLay,
      androidx.appcompat.widget.AppCompatTextView expandTv,
      androidx.recyclerview.widget.RecyclerView rvButtons,
      androidx.recyclerview.widget.RecyclerView rvContent,
      androidx.appcompat.widget.AppCompatTextView tvAddress,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.expandArrow = expandArrow;
    this.expandLay = expandLay;
    this.expandTv = expandTv;
    this.rvButtons = rvButtons;
    this.rvContent = rvContent;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetParkingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_parking_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetParkingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetParkingDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_parking_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetParkingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_parking_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetParkingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetParkingDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_parking_details, null, false, component);
  }

  public static BottomSheetParkingDetailsBinding bind(@NonNull View view) {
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
  public static BottomSheetParkingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetParkingDetailsBinding)bind(component, view, R.layout.bottom_sheet_parking_details);
  }
}
