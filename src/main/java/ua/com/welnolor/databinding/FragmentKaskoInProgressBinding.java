package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import ua.com.welnolor.R;

public abstract class FragmentKaskoInProgressBinding extends ViewDataBinding {
  @NonNull
  public final View home;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpInfo;

  protected FragmentKaskoInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View home,
      TabLayout tabs,
      ViewPager vpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.tabs = tabs;
    this.vpInfo = vpInfo;
  }

  @NonNull
  public static FragmentKaskoInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_kasko_in_progress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKaskoInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKaskoInProgressBinding>inflateInternal(inflater, R.layout.fragment_kasko_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKaskoInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_kasko_in_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKaskoInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKaskoInProgressBinding>inflateInternal(inflater, R.layout.fragment_kasko_in_progress, null, false, component);
  }

  public static FragmentKaskoInProgressBinding bind(@NonNull View view) {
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
  public static FragmentKaskoInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKaskoInProgressBinding)bind(component, view, R.layout.fragment_kasko_in_progress);
  }
}
