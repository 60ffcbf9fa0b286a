/*
 * Exposes the eight views of the item_limit_progress layout as final public fields and supplies
 * inflate and bind factories for it. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads resolve to
 * ViewDataBinding's bind. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ItemLimitProgressBindingImpl subclasses it: it maps each
 * view by id into an array and hands the views to this class's constructor in the parameter order
 * below.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemLimitProgressBinding extends ViewDataBinding {
  @NonNull
  public final View devider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  @NonNull
  public final ProgressBar pbValue;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The argument order matters because the subclass passes array slots by position. Four
   * parameters share the AppCompatTextView type, so reordering them would put the wrong view in a
   * field with no compile error.
   */
  protected ItemLimitProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View devider, Guideline guideline, AppCompatImageView ivTitleIcon, ProgressBar pbValue,
      AppCompatTextView tvLimit, AppCompatTextView tvMerchant, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devider = devider;
    this.guideline = guideline;
    this.ivTitleIcon = ivTitleIcon;
    this.pbValue = pbValue;
    this.tvLimit = tvLimit;
    this.tvMerchant = tvMerchant;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLimitProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLimitProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLimitProgressBinding>inflateInternal(inflater, R.layout.item_limit_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLimitProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLimitProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLimitProgressBinding>inflateInternal(inflater, R.layout.item_limit_progress, null, false, component);
  }

  public static ItemLimitProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLimitProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_limit_progress; the layout id lets
    // the library pick the matching subclass.
    return (ItemLimitProgressBinding)bind(component, view, R.layout.item_limit_progress);
  }
}
