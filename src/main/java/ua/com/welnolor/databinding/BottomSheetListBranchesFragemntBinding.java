package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class BottomSheetListBranchesFragemntBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMap;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPopular;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected BottomSheetListBranchesFragemntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivMap,
      androidx.appcompat.widget.AppCompatTextView tvPopular,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivMap = ivMap;
    this.tvPopular = tvPopular;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetListBranchesFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_list_branches_fragemnt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetListBranchesFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetListBranchesFragemntBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_branches_fragemnt, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetListBranchesFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_list_branches_fragemnt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetListBranchesFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetListBranchesFragemntBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_branches_fragemnt, null, false, component);
  }

  public static BottomSheetListBranchesFragemntBinding bind(@NonNull View view) {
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
  public static BottomSheetListBranchesFragemntBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetListBranchesFragemntBinding)bind(component, view, R.layout.bottom_sheet_list_branches_fragemnt);
  }
}
