package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentSubscriptionsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ua.com.welnolor.views.motion.ToolbarView toolbarView;

  @NonNull
  public final android.widget.FrameLayout vWeb;

  protected FragmentSubscriptionsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ua.com.welnolor.views.motion.ToolbarView toolbarView,
      android.widget.FrameLayout vWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.vWeb = vWeb;
  }

  @NonNull
  public static FragmentSubscriptionsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_subscriptions_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsInfoBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_subscriptions_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsInfoBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_info, null, false, component);
  }

  public static FragmentSubscriptionsInfoBinding bind(@NonNull View view) {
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
  public static FragmentSubscriptionsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscriptionsInfoBinding)bind(component, view, R.layout.fragment_subscriptions_info);
  }
}
