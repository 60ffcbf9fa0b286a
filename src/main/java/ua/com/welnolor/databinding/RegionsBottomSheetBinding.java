/*
 * Gives typed access to the views of the regions_bottom_sheet layout: a FrameLayout root, a close
 * icon, a title, a search field, a divider and a list. Instances come from the static factories
 * only. inflate creates the view tree from the layout, and bind wraps an existing root. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated variant, which calls inflateInternal or the base bind with
 * R.layout.regions_bottom_sheet.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class RegionsBottomSheetBinding extends ViewDataBinding {
  /**
   * The layout's root: the Impl fills this from slot 0, so it is the same view getRoot() returns.
   */
  @NonNull
  public final FrameLayout baseBS;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The binding only holds this reference; the caller must provide any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected RegionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseBS, View divider, EditText etSearch, AppCompatImageView ivClose,
      RecyclerView rvItems, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBS = baseBS;
    this.divider = divider;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RegionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RegionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the sheet to root; false leaves it detached, with root used only for
    // layout parameters.
    return ViewDataBinding.<RegionsBottomSheetBinding>inflateInternal(inflater, R.layout.regions_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RegionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RegionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned without a parent, so the caller must place getRoot() itself.
    return ViewDataBinding.<RegionsBottomSheetBinding>inflateInternal(inflater, R.layout.regions_bottom_sheet, null, false, component);
  }

  public static RegionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RegionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated regions_bottom_sheet layout for this cast to succeed.
    return (RegionsBottomSheetBinding)bind(component, view, R.layout.regions_bottom_sheet);
  }
}
