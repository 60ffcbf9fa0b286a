/*
 * Exposes the views of the fragment_msb_currency_exchange_error layout as typed final fields for
 * Android data binding. There are no included bindings: each of the thirteen fields is a plain
 * view, set once by the protected constructor from views the subclass has already found. The
 * inflate overloads build a new tree from the layout resource, and bind wraps an existing one. The
 * shorter overloads supply DataBindingUtil's default component to the deprecated overloads that
 * take it as a parameter.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class FragmentMsbCurrencyExchangeErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView currencyData;

  @NonNull
  public final MaterialCardView cvErrorTip;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCurrencyAcc;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvErrorTip;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Only copies references. _localFieldCount goes to the base class, which uses it to size its
   * table of observed fields.
   */
  protected FragmentMsbCurrencyExchangeErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clCredit,
      CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView currencyData,
      MaterialCardView cvErrorTip, AppCompatImageView ivArrow, AppCompatImageView ivBack,
      AppCompatImageView ivCurrencyAcc, NestedScrollView nsContent, Toolbar toolbar,
      AppCompatTextView tvError, AppCompatTextView tvErrorTip, AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clCredit = clCredit;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.currencyData = currencyData;
    this.cvErrorTip = cvErrorTip;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCurrencyAcc = ivCurrencyAcc;
    this.nsContent = nsContent;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvErrorTip = tvErrorTip;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentMsbCurrencyExchangeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsbCurrencyExchangeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the error layout resource, so the returned binding's fields belong to that tree and not
    // to the exchange layout.
    return ViewDataBinding.<FragmentMsbCurrencyExchangeErrorBinding>inflateInternal(inflater, R.layout.fragment_msb_currency_exchange_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsbCurrencyExchangeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsbCurrencyExchangeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the root view is returned unattached.
    return ViewDataBinding.<FragmentMsbCurrencyExchangeErrorBinding>inflateInternal(inflater, R.layout.fragment_msb_currency_exchange_error, null, false, component);
  }

  @NonNull
  public static FragmentMsbCurrencyExchangeErrorBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsbCurrencyExchangeErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the library builds for view. The cast assumes view was
    // inflated from fragment_msb_currency_exchange_error.
    return (FragmentMsbCurrencyExchangeErrorBinding)bind(component, view, R.layout.fragment_msb_currency_exchange_error);
  }
}
