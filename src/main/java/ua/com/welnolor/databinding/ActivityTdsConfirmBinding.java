/*
 * Abstract typed binding for the activity_tds_confirm layout, whose one exposed view is a WebView
 * stored in a final field by the constructor. The static factories either inflate the layout
 * through inflateInternal or bind an existing view through ViewDataBinding.bind. The overloads
 * without a component argument supply DataBindingUtil's default one.
 */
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

public abstract class ActivityTdsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityTdsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never reassigned.
    this.webView = webView;
  }

  @NonNull
  public static ActivityTdsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTdsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id fixed, so the result is always a binding for
    // activity_tds_confirm.
    return ViewDataBinding.<ActivityTdsConfirmBinding>inflateInternal(inflater, R.layout.activity_tds_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTdsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTdsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivityTdsConfirmBinding>inflateInternal(inflater, R.layout.activity_tds_confirm, null, false, component);
  }

  public static ActivityTdsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTdsConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding runtime which implementation to create, and the result is
    // cast to this abstract type.
    return (ActivityTdsConfirmBinding)bind(component, view, R.layout.activity_tds_confirm);
  }
}
