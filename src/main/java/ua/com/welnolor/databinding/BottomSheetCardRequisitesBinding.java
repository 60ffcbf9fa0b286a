package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class BottomSheetCardRequisitesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvButtons;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  protected BottomSheetCardRequisitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvButtons,
      androidx.recyclerview.widget.RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvButtons = rvButtons;
    this.rvItems = rvItems;
  }

  @NonNull
  public static BottomSheetCardRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_card_requisites, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetCardRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCardRequisitesBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_requisites, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCardRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_card_requisites, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetCardRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCardRequisitesBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_requisites, null, false, component);
  }

  public static BottomSheetCardRequisitesBinding bind(@NonNull View view) {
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
  public static BottomSheetCardRequisitesBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCardRequisitesBinding)bind(component, view, R.layout.bottom_sheet_card_requisites);
  }
}
