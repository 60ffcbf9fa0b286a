/*
 * Abstract binding for the check button layout, holding eleven views: a LinearLayout container, a
 * card, a checkbox, a guideline, an icon with a subtitle and its container, a background image, a
 * subtitle, a title and a ViewPager2. Static inflate overloads create
 * R.layout.item_base_check_button, and bind overloads wrap an existing root. The no-component
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * A subclass maps the tree and hands every view to the protected constructor, and the public final
 * fields keep them unchanged.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemBaseCheckButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * A Guideline is a layout helper inside ConstraintLayout and draws nothing, so it is exposed
   * only for layout adjustments.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconSubtitle;

  @NonNull
  public final ConstraintLayout iconSubtitleContainer;

  @NonNull
  public final AppCompatImageView ivButtonBackground;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * This binding only holds the pager and sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order here is alphabetical by field name, not view order in the tree, and subclasses
   * must match it exactly.
   */
  protected ItemBaseCheckButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer, MaterialCardView cardView, AppCompatCheckBox cbSelect,
      Guideline guideline, ImageView icon, TextView iconSubtitle,
      ConstraintLayout iconSubtitleContainer, AppCompatImageView ivButtonBackground,
      TextView subtitle, TextView title, ViewPager2 viewPager) {
    // Passes the local field count up so ViewDataBinding can size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.cardView = cardView;
    this.cbSelect = cbSelect;
    this.guideline = guideline;
    this.icon = icon;
    this.iconSubtitle = iconSubtitle;
    this.iconSubtitleContainer = iconSubtitleContainer;
    this.ivButtonBackground = ivButtonBackground;
    this.subtitle = subtitle;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemBaseCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added, and the parent and attach choice are kept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root is used only to build layout
    // parameters.
    return ViewDataBinding.<ItemBaseCheckButtonBinding>inflateInternal(inflater, R.layout.item_base_check_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload without a parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root belongs to no container yet.
    return ViewDataBinding.<ItemBaseCheckButtonBinding>inflateInternal(inflater, R.layout.item_base_check_button, null, false, component);
  }

  public static ItemBaseCheckButtonBinding bind(@NonNull View view) {
    // Uses the default component for a view that must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseCheckButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view's binding is for a different layout.
    return (ItemBaseCheckButtonBinding)bind(component, view, R.layout.item_base_check_button);
  }
}
