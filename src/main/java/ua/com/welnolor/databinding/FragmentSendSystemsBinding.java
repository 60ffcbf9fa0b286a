/*
 * Exposes the send-systems layout's list, text view and toolbar as final fields, with static
 * factories that inflate or bind that layout. Each factory passes R.layout.fragment_send_systems
 * to ViewDataBinding, and the factories that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * The subclass that calls this constructor supplies each view, and the fields do not change after
 * construction.
 */
public abstract class FragmentSendSystemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRvv;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final ToolbarView toolbarView;

  protected FragmentSendSystemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRvv, TextView textView108, ToolbarView toolbarView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRvv = rvRvv;
    this.textView108 = textView108;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses the default component; with attachToRoot true the new view is added to root.
   */
  @NonNull
  public static FragmentSendSystemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSystemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates; the cast to this type
    // relies on it.
    return ViewDataBinding.<FragmentSendSystemsBinding>inflateInternal(inflater, R.layout.fragment_send_systems, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendSystemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSystemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and its layout params are
    // not taken from any parent.
    return ViewDataBinding.<FragmentSendSystemsBinding>inflateInternal(inflater, R.layout.fragment_send_systems, null, false, component);
  }

  /**
   * The view must be the root of fragment_send_systems for the cast in the overload below to
   * succeed.
   */
  public static FragmentSendSystemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendSystemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendSystemsBinding)bind(component, view, R.layout.fragment_send_systems);
  }
}
