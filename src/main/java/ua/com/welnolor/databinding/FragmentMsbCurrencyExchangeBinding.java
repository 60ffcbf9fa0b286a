/*
 * Gives typed access to the views of the fragment_msb_currency_exchange layout through Android
 * data binding. Each public final field holds one view, except accFrom and accTo, which hold the
 * bindings of two included account item layouts. The protected constructor stores all of them
 * once, so a subclass must find and cast every view before it calls super. The inflate methods
 * build a new view tree from the layout resource and return its binding, while bind wraps a tree
 * that already exists. The shorter overloads pass DataBindingUtil's default component on to the
 * deprecated overloads that take it explicitly.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;

public abstract class FragmentMsbCurrencyExchangeBinding extends ViewDataBinding {
  /**
   * Binding of the first included account item layout. Its inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final ItemMsbCurrencyAccountBinding accFrom;

  /**
   * A second, separate instance of the same included binding type as accFrom.
   */
  @NonNull
  public final ItemMsbCurrencyAccountBinding accTo;

  @NonNull
  public final AppCompatTextView amountCurrency;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final FrameLayout clLoader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView currencyData;

  @NonNull
  public final LinearLayout exchangeContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llCommissionContainer;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final ComposeView viewBottom;

  /**
   * Receives views that the subclass has already resolved and cast. _localFieldCount tells the
   * base class how many observed fields to track, and the assignments below only copy references.
   */
  protected FragmentMsbCurrencyExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemMsbCurrencyAccountBinding accFrom,
      ItemMsbCurrencyAccountBinding accTo, AppCompatTextView amountCurrency, EditText amountInput,
      AppBarLayout appBarLayout, ConstraintLayout clCredit, FrameLayout clLoader,
      CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView currencyData,
      LinearLayout exchangeContainer, AppCompatImageView ivBack,
      LinearLayout llCommissionContainer, LottieAnimationView loaderView,
      NestedScrollView nsContent, Toolbar toolbar, AppCompatTextView tvCommission, TextView tvSum,
      AppCompatTextView tvToolbarTitle, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accFrom = accFrom;
    this.accTo = accTo;
    this.amountCurrency = amountCurrency;
    this.amountInput = amountInput;
    this.appBarLayout = appBarLayout;
    this.clCredit = clCredit;
    this.clLoader = clLoader;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.currencyData = currencyData;
    this.exchangeContainer = exchangeContainer;
    this.ivBack = ivBack;
    this.llCommissionContainer = llCommissionContainer;
    this.loaderView = loaderView;
    this.nsContent = nsContent;
    this.toolbar = toolbar;
    this.tvCommission = tvCommission;
    this.tvSum = tvSum;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * When attachToRoot is true, the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMsbCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsbCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it, typed as this class.
    return ViewDataBinding.<FragmentMsbCurrencyExchangeBinding>inflateInternal(inflater, R.layout.fragment_msb_currency_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsbCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsbCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the one-argument inflate produce a detached tree.
    return ViewDataBinding.<FragmentMsbCurrencyExchangeBinding>inflateInternal(inflater, R.layout.fragment_msb_currency_exchange, null, false, component);
  }

  @NonNull
  public static FragmentMsbCurrencyExchangeBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that was already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsbCurrencyExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds for view. The cast assumes view really
    // came from fragment_msb_currency_exchange.
    return (FragmentMsbCurrencyExchangeBinding)bind(component, view, R.layout.fragment_msb_currency_exchange);
  }
}
