package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class DialogAcquiringSearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatEditText searchLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DialogAcquiringSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout close,
      AppCompatImageView ivMap,
      RecyclerView rvContent,
      AppCompatEditText searchLayout,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivMap = ivMap;
    this.rvContent = rvContent;
    this.searchLayout = searchLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAcquiringSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acquiring_search_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAcquiringSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAcquiringSearchAddressBinding>inflateInternal(inflater, R.layout.dialog_acquiring_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcquiringSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acquiring_search_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAcquiringSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAcquiringSearchAddressBinding>inflateInternal(inflater, R.layout.dialog_acquiring_search_address, null, false, component);
  }

  public static DialogAcquiringSearchAddressBinding bind(@NonNull View view) {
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
  public static DialogAcquiringSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAcquiringSearchAddressBinding)bind(component, view, R.layout.dialog_acquiring_search_address);
  }
}
