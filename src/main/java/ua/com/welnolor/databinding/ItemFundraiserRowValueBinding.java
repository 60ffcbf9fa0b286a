/*
 * Exposes a title text view, a value text view and a ConstraintLayout Guideline from
 * item_fundraiser_row_value. It creates the binding either by inflating that layout or by wrapping
 * a view already inflated from it. The plain inflate and bind overloads supply DataBindingUtil's
 * default component and delegate. The component-taking ones hand the layout id to ViewDataBinding,
 * which picks the concrete subclass.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemFundraiserRowValueBinding extends ViewDataBinding {
  /**
   * A Guideline draws nothing; moving it, for example with setGuidelinePercent, shifts the views
   * constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Arguments arrive in the order guideline, tvTitle, tvValue, matching the field order. Both text
   * views share a type, so a subclass that swapped them would still compile but mix up title and
   * value.
   */
  protected ItemFundraiserRowValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatTextView tvTitle,
      AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemFundraiserRowValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemFundraiserRowValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFundraiserRowValueBinding>inflateInternal(inflater, R.layout.item_fundraiser_row_value, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ItemFundraiserRowValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemFundraiserRowValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFundraiserRowValueBinding>inflateInternal(inflater, R.layout.item_fundraiser_row_value, null, false, component);
  }

  /**
   * The view must have been inflated from item_fundraiser_row_value.
   */
  public static ItemFundraiserRowValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemFundraiserRowValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFundraiserRowValueBinding)bind(component, view, R.layout.item_fundraiser_row_value);
  }
}
