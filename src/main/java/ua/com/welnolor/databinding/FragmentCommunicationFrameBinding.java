/*
 * Binds the fragment_communication_frame layout and exposes three of its views: an AppCompat back
 * image, a ToolbarView and a FrameLayout. The static inflate and bind factories hand the layout id
 * to the data binding library, which constructs the concrete subclass and fills the final fields
 * once. Overloads without a component argument use DataBindingUtil's default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentCommunicationFrameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final FrameLayout wvTariff;

  /**
   * The three views are assigned in parameter order and never change afterwards.
   */
  protected FragmentCommunicationFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, ToolbarView toolbarView, FrameLayout wvTariff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbarView = toolbarView;
    this.wvTariff = wvTariff;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true the new view joins root, and when
   * it is false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCommunicationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the fixed layout id.
    return ViewDataBinding.<FragmentCommunicationFrameBinding>inflateInternal(inflater, R.layout.fragment_communication_frame, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view stays detached until it is added somewhere.
   */
  @NonNull
  public static FragmentCommunicationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationFrameBinding>inflateInternal(inflater, R.layout.fragment_communication_frame, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding with the default component.
   */
  @NonNull
  public static FragmentCommunicationFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_communication_frame, because the result is
    // cast to this type.
    return (FragmentCommunicationFrameBinding)bind(component, view, R.layout.fragment_communication_frame);
  }
}
