/*
 * Holds references to the views of the fragment_smart_cashback_withdrawal_history layout: app bar
 * and toolbars, a list, and text views for an amount, its title and an empty state. Each inflate
 * or bind overload without a component takes DataBindingUtil's default and delegates to a
 * deprecated overload, which passes the layout id to ViewDataBinding. A subclass supplies every
 * final view field once through the constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract: the object returned by inflate or bind is a subclass that fills these fields from the
 * inflated hierarchy.
 */
public abstract class FragmentSmartCashbackWithdrawalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView rvRequest;

  /**
   * The app's LargeToolbar type, separate from the plain toolbar field.
   */
  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the amount view is held here; no text is set on it in this holder.
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvEmptyState;

  /**
   * Each view argument is stored once, in the order the subclass passes them.
   */
  protected FragmentSmartCashbackWithdrawalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clContent,
      CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView rvRequest,
      LargeToolbar toolBarView, Toolbar toolbar, AppCompatTextView tvAmount,
      AppCompatTextView tvAmountTitle, AppCompatTextView tvEmptyState) {
    // The base class must get the component, the root and the observed field count before any
    // field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.rvRequest = rvRequest;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvEmptyState = tvEmptyState;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentSmartCashbackWithdrawalHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartCashbackWithdrawalHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id under the given parent and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_cashback_withdrawal_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartCashbackWithdrawalHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartCashbackWithdrawalHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attach false leave the result detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_cashback_withdrawal_history, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentSmartCashbackWithdrawalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartCashbackWithdrawalHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast returns it as this class.
    return (FragmentSmartCashbackWithdrawalHistoryBinding)bind(component, view, R.layout.fragment_smart_cashback_withdrawal_history);
  }
}
