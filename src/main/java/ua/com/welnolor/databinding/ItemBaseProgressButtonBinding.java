/*
 * Declares the typed handles for the progress-button item layout: a root ConstraintLayout, a
 * nested binding for the included base button, and a ContentLoadingProgressBar. Every inflate
 * overload ends in inflateInternal with R.layout.item_base_progress_button. Both bind overloads
 * cast the result of ViewDataBinding.bind on a view tree that already exists. Overloads without a
 * component argument fill in DataBindingUtil's default component and call the deprecated forms
 * that take one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemBaseProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final ItemBaseButtonBinding baseButton;

  @NonNull
  public final ContentLoadingProgressBar clProgressBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 1 so that changes from baseButton can reach it.
   */
  protected ItemBaseProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionContainer, ItemBaseButtonBinding baseButton,
      ContentLoadingProgressBar clProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.baseButton = baseButton;
    this.clProgressBar = clProgressBar;
  }

  @NonNull
  public static ItemBaseProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, a null root means nothing is attached whatever attachToRoot says;
    // a non-null root also supplies layout params.
    return ViewDataBinding.<ItemBaseProgressButtonBinding>inflateInternal(inflater, R.layout.item_base_progress_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ItemBaseProgressButtonBinding>inflateInternal(inflater, R.layout.item_base_progress_button, null, false, component);
  }

  public static ItemBaseProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseProgressButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_base_progress_button tree; a view from another layout does
    // not yield a binding of this type.
    return (ItemBaseProgressButtonBinding)bind(component, view, R.layout.item_base_progress_button);
  }
}
