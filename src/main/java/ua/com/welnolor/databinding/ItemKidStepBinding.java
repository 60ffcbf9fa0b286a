/*
 * Gives typed access to the step list and step title of the item_kid_step layout, and the static
 * factories that produce that access. Inflation overloads all finish in
 * ViewDataBinding.inflateInternal with that layout id, and binding an existing view finishes in
 * ViewDataBinding.bind. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class ItemKidStepBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView kidStepsItems;

  @NonNull
  public final AppCompatTextView tvStepTitle;

  /**
   * A subclass supplies the list first and then the title, and both fields are fixed from here on.
   */
  protected ItemKidStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView kidStepsItems, AppCompatTextView tvStepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kidStepsItems = kidStepsItems;
    this.tvStepTitle = tvStepTitle;
  }

  /**
   * Root provides layout parameters, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemKidStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKidStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKidStepBinding>inflateInternal(inflater, R.layout.item_kid_step, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the view is returned unattached.
   */
  @NonNull
  public static ItemKidStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKidStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKidStepBinding>inflateInternal(inflater, R.layout.item_kid_step, null, false, component);
  }

  /**
   * The view must be the root of item_kid_step for the cast to hold.
   */
  public static ItemKidStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKidStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKidStepBinding)bind(component, view, R.layout.item_kid_step);
  }
}
