/*
 * Holds references to the twenty views of the fragment_personal_fund_card_settings layout: an app
 * bar with a collapsing toolbar, a card image area, info and link rows, a nested scroll view and
 * two RecyclerViews. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or the base bind with that single layout id. When no component
 * is given they use DataBindingUtil.getDefaultComponent(). The implementation class supplies the
 * views through the protected constructor, and the final fields then keep them fixed for the
 * binding's lifetime.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentPersonalFundCardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialCardView cvCardSkin;

  /**
   * Declared as a RecyclerView, so any code that treats it as a single button must go through the
   * RecyclerView API.
   */
  @NonNull
  public final RecyclerView dragButton;

  /**
   * A ConstraintLayout, unlike flSelectCardsContainer, which is a FrameLayout. Casts elsewhere
   * must follow these declared types.
   */
  @NonNull
  public final ConstraintLayout flSelectCards;

  @NonNull
  public final FrameLayout flSelectCardsContainer;

  @NonNull
  public final AppCompatImageView ivCardSkin;

  @NonNull
  public final LinearLayout llCardInfo;

  /**
   * Typed as FrameLayout although the field name suggests a LinearLayout. The declared type is
   * what the implementation casts to.
   */
  @NonNull
  public final FrameLayout llInfoContainer;

  @NonNull
  public final LinearLayout llLinkContainer;

  @NonNull
  public final LinearLayout llSelectCards;

  /**
   * The implementation fills this field from slot 0, so it is the root view of the layout.
   */
  @NonNull
  public final CoordinatorLayout mlContainer;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout stepView;

  /**
   * Uses the app's own LargeToolbar type, separate from the androidx Toolbar held in the toolbar
   * field.
   */
  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCollected;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvOpenedDate;

  /**
   * The parameters follow alphabetical field order, not layout order. The implementation must pass
   * each view in this exact position, or a view of the same type lands in the wrong field without
   * any cast error.
   */
  protected FragmentPersonalFundCardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, MaterialCardView cvCardSkin,
      RecyclerView dragButton, ConstraintLayout flSelectCards, FrameLayout flSelectCardsContainer,
      AppCompatImageView ivCardSkin, LinearLayout llCardInfo, FrameLayout llInfoContainer,
      LinearLayout llLinkContainer, LinearLayout llSelectCards, CoordinatorLayout mlContainer,
      RecyclerView rvButtons, NestedScrollView scrollView, ConstraintLayout stepView,
      LargeToolbar toolBarView, Toolbar toolbar, AppCompatTextView tvCollected,
      AppCompatTextView tvLink, AppCompatTextView tvOpenedDate) {
    // The local field count goes to the superclass first, and the view fields are assigned
    // afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvCardSkin = cvCardSkin;
    this.dragButton = dragButton;
    this.flSelectCards = flSelectCards;
    this.flSelectCardsContainer = flSelectCardsContainer;
    this.ivCardSkin = ivCardSkin;
    this.llCardInfo = llCardInfo;
    this.llInfoContainer = llInfoContainer;
    this.llLinkContainer = llLinkContainer;
    this.llSelectCards = llSelectCards;
    this.mlContainer = mlContainer;
    this.rvButtons = rvButtons;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.tvCollected = tvCollected;
    this.tvLink = tvLink;
    this.tvOpenedDate = tvOpenedDate;
  }

  @NonNull
  public static FragmentPersonalFundCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalFundCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_personal_fund_card_settings under root, attaching it only if
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentPersonalFundCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_personal_fund_card_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalFundCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalFundCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the caller is responsible for placing the
    // returned root view in a hierarchy.
    return ViewDataBinding.<FragmentPersonalFundCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_personal_fund_card_settings, null, false, component);
  }

  public static FragmentPersonalFundCardSettingsBinding bind(@NonNull View view) {
    // Attaches to an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalFundCardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding by this layout id, so view must be the root of that layout
    // for the cast to succeed.
    return (FragmentPersonalFundCardSettingsBinding)bind(component, view, R.layout.fragment_personal_fund_card_settings);
  }
}
