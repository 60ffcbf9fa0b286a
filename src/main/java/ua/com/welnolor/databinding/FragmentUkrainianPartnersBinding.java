/*
 * Exposes typed references to four views of the fragment_ukrainian_partners layout, including a
 * ComposeView and a plain View, and creates the binding through the data binding library. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those ask ViewDataBinding to inflate or bind
 * R.layout.fragment_ukrainian_partners. Fields are final and set once by the protected
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentUkrainianPartnersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final ComposeView viewBottom;

  @NonNull
  public final View whiteShadow;

  /**
   * The four views are assigned by name, so a subclass must pass each in its own slot;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentUkrainianPartnersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPartners, ToolbarView toolbarView,
      ComposeView viewBottom, View whiteShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPartners = rvPartners;
    this.toolbarView = toolbarView;
    this.viewBottom = viewBottom;
    this.whiteShadow = whiteShadow;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentUkrainianPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUkrainianPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUkrainianPartnersBinding>inflateInternal(inflater, R.layout.fragment_ukrainian_partners, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUkrainianPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the returned root is not attached anywhere and the caller
   * must add it itself.
   */
  @Deprecated
  @NonNull
  public static FragmentUkrainianPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUkrainianPartnersBinding>inflateInternal(inflater, R.layout.fragment_ukrainian_partners, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_ukrainian_partners; the layout id is passed on
   * so the library can match it.
   */
  public static FragmentUkrainianPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUkrainianPartnersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUkrainianPartnersBinding)bind(component, view, R.layout.fragment_ukrainian_partners);
  }
}
