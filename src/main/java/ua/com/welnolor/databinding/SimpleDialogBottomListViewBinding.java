package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class SimpleDialogBottomListViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvDescriprion;

  protected SimpleDialogBottomListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton close,
      ConstraintLayout container,
      RecyclerView rvItems,
      android.widget.TextView title,
      android.widget.TextView tvDescriprion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.rvItems = rvItems;
    this.title = title;
    this.tvDescriprion = tvDescriprion;
  }

  @NonNull
  public static SimpleDialogBottomListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_dialog_bottom_list_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimpleDialogBottomListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleDialogBottomListViewBinding>inflateInternal(inflater, R.layout.simple_dialog_bottom_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleDialogBottomListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_dialog_bottom_list_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimpleDialogBottomListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleDialogBottomListViewBinding>inflateInternal(inflater, R.layout.simple_dialog_bottom_list_view, null, false, component);
  }

  public static SimpleDialogBottomListViewBinding bind(@NonNull View view) {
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
  public static SimpleDialogBottomListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleDialogBottomListViewBinding)bind(component, view, R.layout.simple_dialog_bottom_list_view);
  }
}
