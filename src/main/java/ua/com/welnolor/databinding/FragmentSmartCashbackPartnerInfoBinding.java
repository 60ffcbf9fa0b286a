/*
 * Holds direct references to the views of the fragment_smart_cashback_partner_info layout, and
 * creates that holder either by inflating the layout or by attaching to a view already inflated
 * from it. Each inflate and bind overload without a component argument gets DataBindingUtil's
 * default component and passes it to the deprecated overload that takes one. That overload asks
 * ViewDataBinding for a binding of this layout. The view fields are final and set once in the
 * constructor, so a subclass must supply every view when it is built.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract: the object returned by inflate or bind is a subclass that fills the fields below from
 * the inflated hierarchy. Callers then read views through these fields instead of looking them up
 * by id.
 */
public abstract class FragmentSmartCashbackPartnerInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView headerElementIcon;

  @NonNull
  public final LinearLayout llCashbackPercentageContainer;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept apart from the toolbar field: this one is the app's own LargeToolbar type, while toolbar
   * is a plain Toolbar.
   */
  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvBtnCancel;

  @NonNull
  public final AppCompatTextView tvBtnNext;

  @NonNull
  public final AppCompatTextView tvCashback;

  @NonNull
  public final AppCompatTextView tvCashbackPercentage;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Takes the views in the order the subclass extracts them and stores each one as it is, with no
   * check.
   */
  protected FragmentSmartCashbackPartnerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout buttonsContainer,
      ConstraintLayout clContentContainer, CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatImageView headerElementIcon, LinearLayout llCashbackPercentageContainer,
      NestedScrollView nsContent, RecyclerView recyclerView, Toolbar toolbar,
      LargeToolbar toolbarView, AppCompatTextView tvBtnCancel, AppCompatTextView tvBtnNext,
      AppCompatTextView tvCashback, AppCompatTextView tvCashbackPercentage,
      AppCompatTextView tvCategory, AppCompatTextView tvName) {
    // The base class gets the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonsContainer = buttonsContainer;
    this.clContentContainer = clContentContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerElementIcon = headerElementIcon;
    this.llCashbackPercentageContainer = llCashbackPercentageContainer;
    this.nsContent = nsContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarView = toolbarView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnNext = tvBtnNext;
    this.tvCashback = tvCashback;
    this.tvCashbackPercentage = tvCashbackPercentage;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
  }

  /**
   * Inflates with root as parent. With attachToRoot false, root only supplies layout params and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSmartCashbackPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller chooses the binding component instead of
   * taking the default.
   */
  @Deprecated
  @NonNull
  public static FragmentSmartCashbackPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate, and the generic return of inflateInternal gives
    // back this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_cashback_partner_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static FragmentSmartCashbackPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartCashbackPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated hierarchy detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_cashback_partner_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static FragmentSmartCashbackPartnerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartCashbackPartnerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves a binding for this layout id, and the cast narrows it to this
    // class.
    return (FragmentSmartCashbackPartnerInfoBinding)bind(component, view, R.layout.fragment_smart_cashback_partner_info);
  }
}
