/*
 * Holds typed references to a ToolbarView and a FrameLayout named webView from
 * R.layout.fragment_referral_info, and exposes static factories to inflate that layout or bind to
 * a root already inflated from it. The factories delegate to ViewDataBinding, which locates the
 * views and constructs a concrete subclass that passes them to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentReferralInfoBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final FrameLayout webView;

  /**
   * Both views arrive already resolved by the subclass and are kept in final fields. webView is
   * typed FrameLayout, so callers get only container methods through it, not WebView ones.
   */
  protected FragmentReferralInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarView toolbarView, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @NonNull
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralInfoBinding>inflateInternal(inflater, R.layout.fragment_referral_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and
    // without container layout parameters.
    return ViewDataBinding.<FragmentReferralInfoBinding>inflateInternal(inflater, R.layout.fragment_referral_info, null, false, component);
  }

  public static FragmentReferralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferralInfoBinding)bind(component, view, R.layout.fragment_referral_info);
  }
}
