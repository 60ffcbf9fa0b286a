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

public abstract class FragmentCashbackCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  protected FragmentCashbackCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRequest,
      androidx.core.widget.NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRequest = rvRequest;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentCashbackCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cashback_categories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCashbackCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashbackCategoriesBinding>inflateInternal(inflater, R.layout.fragment_cashback_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashbackCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cashback_categories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCashbackCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashbackCategoriesBinding>inflateInternal(inflater, R.layout.fragment_cashback_categories, null, false, component);
  }

  public static FragmentCashbackCategoriesBinding bind(@NonNull View view) {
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
  public static FragmentCashbackCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashbackCategoriesBinding)bind(component, view, R.layout.fragment_cashback_categories);
  }
}
