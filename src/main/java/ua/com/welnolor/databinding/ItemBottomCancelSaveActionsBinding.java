/*
 * Gives typed access to the bottom cancel/save action bar: a ConstraintLayout container, a
 * divider, a Guideline and two text actions. The divider is typed only as View, so only base View
 * methods apply to it without a cast. The static inflate overloads build the tree from
 * R.layout.item_bottom_cancel_save_actions, and bind wraps a tree that already exists. Forms
 * without a component argument use DataBindingUtil's default component and forward to the
 * deprecated forms that take it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemBottomCancelSaveActionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTemplateEditActions;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * tvBack and tvSave are both AppCompatTextView, so subclasses must pass them in this order; a
   * swap would compile but wire the actions to the wrong views.
   */
  protected ItemBottomCancelSaveActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTemplateEditActions, View dividerVertical,
      Guideline guideline, AppCompatTextView tvBack, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemplateEditActions = clTemplateEditActions;
    this.dividerVertical = dividerVertical;
    this.guideline = guideline;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ItemBottomCancelSaveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCancelSaveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<ItemBottomCancelSaveActionsBinding>inflateInternal(inflater, R.layout.item_bottom_cancel_save_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomCancelSaveActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCancelSaveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the view unattached until the caller adds it.
    return ViewDataBinding.<ItemBottomCancelSaveActionsBinding>inflateInternal(inflater, R.layout.item_bottom_cancel_save_actions, null, false, component);
  }

  public static ItemBottomCancelSaveActionsBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomCancelSaveActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_bottom_cancel_save_actions tree for this cast to hold.
    return (ItemBottomCancelSaveActionsBinding)bind(component, view, R.layout.item_bottom_cancel_save_actions);
  }
}
