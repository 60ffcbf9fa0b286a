/*
 * Holds typed references to the card, the number text inside it and the step title of the
 * item_kid_step_sub layout, plus static ways to create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. A missing component argument is filled from
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemKidStepSubBinding extends ViewDataBinding {
  @NonNull
  public final CardView circleNum;

  @NonNull
  public final AppCompatTextView tvCircleNum;

  @NonNull
  public final AppCompatTextView tvStepTitle;

  /**
   * Views come in the order card, number text, title, and a subclass must pass them that way.
   */
  protected ItemKidStepSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView circleNum, AppCompatTextView tvCircleNum, AppCompatTextView tvStepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleNum = circleNum;
    this.tvCircleNum = tvCircleNum;
    this.tvStepTitle = tvStepTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the new view is also
   * added to it.
   */
  @NonNull
  public static ItemKidStepSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKidStepSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKidStepSubBinding>inflateInternal(inflater, R.layout.item_kid_step_sub, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ItemKidStepSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKidStepSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKidStepSubBinding>inflateInternal(inflater, R.layout.item_kid_step_sub, null, false, component);
  }

  /**
   * The cast relies on the view being the root of item_kid_step_sub.
   */
  public static ItemKidStepSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKidStepSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKidStepSubBinding)bind(component, view, R.layout.item_kid_step_sub);
  }
}
