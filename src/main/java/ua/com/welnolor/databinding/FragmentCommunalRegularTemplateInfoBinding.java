/*
 * Gives typed access to four views of the fragment_communal_regular_template_info layout: a text
 * button, a FrameLayout, a RecyclerView and a ToolbarView. The static factories pass the layout id
 * to the data binding library, which builds the concrete subclass and hands those views to the
 * protected constructor. Overloads without a component use DataBindingUtil's default component and
 * delegate to the ones that take it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentCommunalRegularTemplateInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final RecyclerView rvPaySum;

  @NonNull
  public final ToolbarView toolBarView;

  /**
   * The view parameters follow the field order. A subclass must keep that order, because the
   * fields are assigned by position.
   */
  protected FragmentCommunalRegularTemplateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, FrameLayout flNextContainer,
      RecyclerView rvPaySum, ToolbarView toolBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.flNextContainer = flNextContainer;
    this.rvPaySum = rvPaySum;
    this.toolBarView = toolBarView;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true the view is added to root; when it
   * is false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentCommunalRegularTemplateInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunalRegularTemplateInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this fixed layout id, and the result is
    // typed as this binding.
    return ViewDataBinding.<FragmentCommunalRegularTemplateInfoBinding>inflateInternal(inflater, R.layout.fragment_communal_regular_template_info, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent, so it has no container layout parameters yet.
   */
  @NonNull
  public static FragmentCommunalRegularTemplateInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunalRegularTemplateInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunalRegularTemplateInfoBinding>inflateInternal(inflater, R.layout.fragment_communal_regular_template_info, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentCommunalRegularTemplateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunalRegularTemplateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_communal_regular_template_info, because the
    // result is cast to this binding type.
    return (FragmentCommunalRegularTemplateInfoBinding)bind(component, view, R.layout.fragment_communal_regular_template_info);
  }
}
