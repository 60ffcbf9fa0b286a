package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.views.motion.ToolbarView;
import ua.com.welnolor.R;

public abstract class FragmentFastCashAboutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final RecyclerView webView;

  protected FragmentFastCashAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView,
      ToolbarView toolbarView,
      RecyclerView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @NonNull
  public static FragmentFastCashAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fast_cash_about, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFastCashAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFastCashAboutBinding>inflateInternal(inflater, R.layout.fragment_fast_cash_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFastCashAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fast_cash_about, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFastCashAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFastCashAboutBinding>inflateInternal(inflater, R.layout.fragment_fast_cash_about, null, false, component);
  }

  public static FragmentFastCashAboutBinding bind(@NonNull View view) {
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
  public static FragmentFastCashAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFastCashAboutBinding)bind(component, view, R.layout.fragment_fast_cash_about);
  }
}
