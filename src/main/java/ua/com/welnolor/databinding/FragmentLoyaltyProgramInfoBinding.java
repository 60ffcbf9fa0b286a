package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentLoyaltyProgramInfoBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContent;

  @NonNull
  public final ua.com.welnolor.views.motion.ToolbarView toolbarView;

  protected FragmentLoyaltyProgramInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView,
      androidx.core.widget.NestedScrollView nsvContent,
      ua.com.welnolor.views.motion.ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.nsvContent = nsvContent;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentLoyaltyProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyProgramInfoBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyProgramInfoBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_info, null, false, component);
  }

  public static FragmentLoyaltyProgramInfoBinding bind(@NonNull View view) {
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
  public static FragmentLoyaltyProgramInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoyaltyProgramInfoBinding)bind(component, view, R.layout.fragment_loyalty_program_info);
  }
}
