package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class BottomSheetSelectTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ItemBottomCancelSaveActionsBinding templateEditActions;

  protected BottomSheetSelectTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems,
      ItemBottomCancelSaveActionsBinding templateEditActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.templateEditActions = templateEditActions;
  }

  @NonNull
  public static BottomSheetSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_template, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectTemplateBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_template, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_template, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectTemplateBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_template, null, false, component);
  }

  public static BottomSheetSelectTemplateBinding bind(@NonNull View view) {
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
  public static BottomSheetSelectTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSelectTemplateBinding)bind(component, view, R.layout.bottom_sheet_select_template);
  }
}
