/*
 * Declares the typed view handles for the edit-communal-template screen and the static factories
 * that create them. Each inflate overload ends in inflateInternal with the
 * fragment_edit_communal_template layout, and bind wraps a view already inflated from that layout.
 * The overloads without a component fill in the default binding component, and the subclass
 * constructor sets the five final view fields once.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentEditCommunalTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final RecyclerView rvPaySum;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ToolbarView toolBarView;

  /**
   * Receives views already looked up by the subclass and stores them in final fields; the local
   * field count is passed straight on to ViewDataBinding.
   */
  protected FragmentEditCommunalTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, FrameLayout flNextContainer,
      RecyclerView rvPaySum, NestedScrollView scroll, ToolbarView toolBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.flNextContainer = flNextContainer;
    this.rvPaySum = rvPaySum;
    this.scroll = scroll;
    this.toolBarView = toolBarView;
  }

  /**
   * Takes the default component from DataBindingUtil and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentEditCommunalTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root supplies only the layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentEditCommunalTemplateBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCommunalTemplateBinding>inflateInternal(inflater, R.layout.fragment_edit_communal_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCommunalTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is created detached.
   */
  @NonNull
  @Deprecated
  public static FragmentEditCommunalTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCommunalTemplateBinding>inflateInternal(inflater, R.layout.fragment_edit_communal_template, null, false, component);
  }

  @NonNull
  public static FragmentEditCommunalTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view was inflated from fragment_edit_communal_template.
   */
  @NonNull
  @Deprecated
  public static FragmentEditCommunalTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditCommunalTemplateBinding)bind(component, view, R.layout.fragment_edit_communal_template);
  }
}
