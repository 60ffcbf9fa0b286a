/*
 * Gives typed access to the three views of R.layout.fragment_select_green_type: a RecyclerView, a
 * CardOrderStepView and a LargeToolbar. The protected constructor stores them once in public final
 * fields, and static factories create the binding by inflating the layout or by binding an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the Object-typed variants, which reach the ViewDataBinding helpers with this layout
 * id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.CardOrderStepView;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract, so instances come only from the static factories, which return the subclass the base
 * helper builds for this layout.
 */
public abstract class FragmentSelectGreenTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final CardOrderStepView stepView;

  @NonNull
  public final LargeToolbar toolBarView;

  /**
   * Arguments follow the alphabetical order of the fields, and each of the three has its own
   * declared type.
   */
  protected FragmentSelectGreenTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvButtons, CardOrderStepView stepView,
      LargeToolbar toolBarView) {
    // The base class must be set up with the root and the observed-field count before the widgets
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.stepView = stepView;
    this.toolBarView = toolBarView;
  }

  @NonNull
  public static FragmentSelectGreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot chooses whether the tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectGreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base type, so the cast narrows it to this class.
    return (FragmentSelectGreenTypeBinding)ViewDataBinding.<FragmentSelectGreenTypeBinding>inflateInternal(inflater, R.layout.fragment_select_green_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectGreenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks parent layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectGreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false, so the result is always detached.
    return (FragmentSelectGreenTypeBinding)ViewDataBinding.<FragmentSelectGreenTypeBinding>inflateInternal(inflater, R.layout.fragment_select_green_type, null, false, component);
  }

  public static FragmentSelectGreenTypeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentSelectGreenTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the inherited bind tells it which binding to build for the view.
    return (FragmentSelectGreenTypeBinding)bind(component, view, R.layout.fragment_select_green_type);
  }
}
