/*
 * Gives typed access to the six views of R.layout.fragment_select_confirm_type through public
 * final fields that the protected constructor fills from a concrete subclass. Static factories
 * inflate the layout or bind an existing view. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed variants, which call the
 * ViewDataBinding helpers with this layout id, so all paths build the binding the same way.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract, so instances come only from the factories, which return the subclass the base helper
 * builds for this layout.
 */
public abstract class FragmentSelectConfirmTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNoDiia;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvSubtitleDescription;

  /**
   * Arguments follow the alphabetical order of the fields. Three are AppCompatTextView (btnNoDiia,
   * tvSubtitle, tvSubtitleDescription), so swapping any two of them still compiles but wires the
   * wrong view.
   */
  protected FragmentSelectConfirmTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNoDiia, AppCompatImageView ivWarning,
      RecyclerView rvButtons, LargeToolbar toolBarView, AppCompatTextView tvSubtitle,
      AppCompatTextView tvSubtitleDescription) {
    // Java requires the super call first; the base keeps the root and the observed-field count,
    // and the widgets are stored only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoDiia = btnNoDiia;
    this.ivWarning = ivWarning;
    this.rvButtons = rvButtons;
    this.toolBarView = toolBarView;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleDescription = tvSubtitleDescription;
  }

  @NonNull
  public static FragmentSelectConfirmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the new tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectConfirmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base type for this layout id, and the cast narrows it to this
    // class.
    return (FragmentSelectConfirmTypeBinding)ViewDataBinding.<FragmentSelectConfirmTypeBinding>inflateInternal(inflater, R.layout.fragment_select_confirm_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectConfirmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectConfirmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false, so the returned root is always
    // detached.
    return (FragmentSelectConfirmTypeBinding)ViewDataBinding.<FragmentSelectConfirmTypeBinding>inflateInternal(inflater, R.layout.fragment_select_confirm_type, null, false, component);
  }

  public static FragmentSelectConfirmTypeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentSelectConfirmTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to the inherited bind selects which binding to build for the view.
    return (FragmentSelectConfirmTypeBinding)bind(component, view, R.layout.fragment_select_confirm_type);
  }
}
