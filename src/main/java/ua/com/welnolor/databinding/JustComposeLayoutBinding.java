package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Wraps R.layout.just_compose_layout, whose only referenced view is a ComposeView. Content is set
 * on compose, not through this binding.
 */
public abstract class JustComposeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  protected JustComposeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView compose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
  }

  @NonNull
  public static JustComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root immediately. Pass false when the container
    // attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.just_compose_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static JustComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JustComposeLayoutBinding>inflateInternal(inflater, R.layout.just_compose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JustComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so container layout parameters are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.just_compose_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static JustComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JustComposeLayoutBinding>inflateInternal(inflater, R.layout.just_compose_layout, null, false, component);
  }

  @NonNull
  public static JustComposeLayoutBinding bind(@NonNull View view) {
    // view must be the root of just_compose_layout, because the layout id below selects the
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static JustComposeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (JustComposeLayoutBinding)bind(component, view, R.layout.just_compose_layout);
  }
}
