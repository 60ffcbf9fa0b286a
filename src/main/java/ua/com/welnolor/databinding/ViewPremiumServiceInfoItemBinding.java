/*
 * Declares the binding type for view_premium_service_info_item. Its nine final fields are a
 * guideline, a title icon, a ProgressBar and six text views. Instances come from the inflate
 * overloads, which go through ViewDataBinding.inflateInternal with this layout id, or from bind on
 * a view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that accept it.
 * Field order, and so constructor parameter order, is alphabetical by name rather than by position
 * in the layout.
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

public abstract class ViewPremiumServiceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  @NonNull
  public final ProgressBar pbValue;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDevider;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the order of their
   * slots in the mapped array. ViewDataBinding uses _localFieldCount to size its observer table.
   */
  protected ViewPremiumServiceInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView ivTitleIcon,
      ProgressBar pbValue, AppCompatTextView tvAmount, AppCompatTextView tvDevider,
      AppCompatTextView tvLimit, AppCompatTextView tvMerchant, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivTitleIcon = ivTitleIcon;
    this.pbValue = pbValue;
    this.tvAmount = tvAmount;
    this.tvDevider = tvDevider;
    this.tvLimit = tvLimit;
    this.tvMerchant = tvMerchant;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewPremiumServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. Otherwise
    // root, if given, only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPremiumServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id selects the concrete binding class in the
    // library.
    return ViewDataBinding.<ViewPremiumServiceInfoItemBinding>inflateInternal(inflater, R.layout.view_premium_service_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPremiumServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPremiumServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPremiumServiceInfoItemBinding>inflateInternal(inflater, R.layout.view_premium_service_info_item, null, false, component);
  }

  public static ViewPremiumServiceInfoItemBinding bind(@NonNull View view) {
    // For a view inflated elsewhere. It should be the root of view_premium_service_info_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPremiumServiceInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from this layout id.
    return (ViewPremiumServiceInfoItemBinding)bind(component, view, R.layout.view_premium_service_info_item);
  }
}
