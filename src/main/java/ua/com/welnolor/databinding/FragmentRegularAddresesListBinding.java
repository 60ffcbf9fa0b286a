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

public abstract class FragmentRegularAddresesListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyListTv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvAddresses;

  protected FragmentRegularAddresesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyListTv,
      AppCompatImageView ivBack,
      RecyclerView rvAddresses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListTv = emptyListTv;
    this.ivBack = ivBack;
    this.rvAddresses = rvAddresses;
  }

  @NonNull
  public static FragmentRegularAddresesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_regular_addreses_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegularAddresesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularAddresesListBinding>inflateInternal(inflater, R.layout.fragment_regular_addreses_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegularAddresesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_regular_addreses_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegularAddresesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularAddresesListBinding>inflateInternal(inflater, R.layout.fragment_regular_addreses_list, null, false, component);
  }

  public static FragmentRegularAddresesListBinding bind(@NonNull View view) {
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
  public static FragmentRegularAddresesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegularAddresesListBinding)bind(component, view, R.layout.fragment_regular_addreses_list);
  }
}
