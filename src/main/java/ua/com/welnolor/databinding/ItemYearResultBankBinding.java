/*
 * Binds the item_year_result_bank layout, exposing its card, icon, button background, action
 * container and two text views as typed fields. Callers either inflate a new tree, with or without
 * a parent, or bind an existing one. The three overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and hand off to the overloads that take one. Those
 * overloads in turn call ViewDataBinding.inflateInternal or bind.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

/**
 * Beyond the base class, its only state is the six final view references, set once by the
 * constructor.
 */
public abstract class ItemYearResultBankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivButtonBackground;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores each passed view as it is and does no lookup itself. A subclass must find the views in
   * the inflated tree first and pass them in parameter order.
   */
  protected ItemYearResultBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionContainer, MaterialCardView cardView, AppCompatImageView icon,
      AppCompatImageView ivButtonBackground, AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.cardView = cardView;
    this.icon = icon;
    this.ivButtonBackground = ivButtonBackground;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * root may be null. With a null root there is nothing to attach to, so the view comes back
   * unattached whatever attachToRoot says.
   */
  @NonNull
  public static ItemYearResultBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_year_result_bank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemYearResultBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding, cast to the requested type
    // through the explicit type argument.
    return ViewDataBinding.<ItemYearResultBankBinding>inflateInternal(inflater, R.layout.item_year_result_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearResultBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_year_result_bank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemYearResultBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout params are not resolved here and the tree is
    // not attached anywhere.
    return ViewDataBinding.<ItemYearResultBankBinding>inflateInternal(inflater, R.layout.item_year_result_bank, null, false, component);
  }

  /**
   * For a view tree that already exists, in place of a new inflation.
   */
  @NonNull
  public static ItemYearResultBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemYearResultBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to create, and the result is cast down from
    // ViewDataBinding.
    return (ItemYearResultBankBinding)bind(component, view, R.layout.item_year_result_bank);
  }
}
