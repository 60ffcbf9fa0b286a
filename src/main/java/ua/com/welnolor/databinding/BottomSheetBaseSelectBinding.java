package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class BottomSheetBaseSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDivider;

  protected BottomSheetBaseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      RecyclerView rvItems,
      AppCompatTextView tvTitle,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static BottomSheetBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_base_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBaseSelectBinding>inflateInternal(inflater, R.layout.bottom_sheet_base_select, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_base_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBaseSelectBinding>inflateInternal(inflater, R.layout.bottom_sheet_base_select, null, false, component);
  }

  public static BottomSheetBaseSelectBinding bind(@NonNull View view) {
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
  public static BottomSheetBaseSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBaseSelectBinding)bind(component, view, R.layout.bottom_sheet_base_select);
  }
}
