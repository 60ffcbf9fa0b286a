/*
 * Holds typed references to the views of the fragment_base_card_settings layout: an app bar with a
 * collapsing layout and two toolbars, a card image, rows named for card number, expiry date, CVV
 * and IBAN with a BlurView beside each, a scroll view and a Lottie loader. The included layout is
 * exposed as its own binding in data rather than as flat fields. Overloads without a component
 * pass DataBindingUtil's default one, and the rest call inflateInternal or bind with
 * R.layout.fragment_base_card_settings. A subclass decides which found view lands in each field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import eightbitlab.com.blurview.BlurView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentBaseCardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each BlurView pairs with the text view of the same suffix (CardCVV, CardExpireDate,
   * CardNumber, Iban); the Impl's id table lists each blurred view ahead of its matching text
   * view.
   */
  @NonNull
  public final BlurView blurredCardCVV;

  @NonNull
  public final BlurView blurredCardExpireDate;

  @NonNull
  public final BlurView blurredCardNumber;

  @NonNull
  public final BlurView blurredIban;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialCardView cvCardSkin;

  /**
   * data is a nested binding for the included layout, so its views are reached as data.someView;
   * the Impl builds it with LayoutCardSettingsDataBinding.bind on the view found at slot 2 and
   * passes null when that slot is empty.
   */
  @NonNull
  public final LayoutCardSettingsDataBinding data;

  @NonNull
  public final RecyclerView dragButton;

  @NonNull
  public final LinearLayout flCVVContainer;

  @NonNull
  public final FrameLayout flCardCVV;

  @NonNull
  public final FrameLayout flCardExpireDate;

  @NonNull
  public final FrameLayout flCardNumber;

  @NonNull
  public final FrameLayout flIban;

  @NonNull
  public final ConstraintLayout flSelectCards;

  @NonNull
  public final FrameLayout flSelectCardsContainer;

  @NonNull
  public final AppCompatImageView ivCardSkin;

  @NonNull
  public final AppCompatImageView ivExpInfo;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivShowCVV;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final FrameLayout llInfoContainer;

  @NonNull
  public final LinearLayout llOtherCardInfo;

  @NonNull
  public final LinearLayout llSelectCards;

  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * mlContainer is the layout's root: the Impl fills it from slot 0 of the mapped views, which is
   * the inflated root.
   */
  @NonNull
  public final CoordinatorLayout mlContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout stepView;

  /**
   * toolBarView and toolbar are two different views, a LargeToolbar and an AppCompat Toolbar, told
   * apart only by the capital B.
   */
  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCardCVV;

  @NonNull
  public final AppCompatTextView tvCardExpireDate;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvIban;

  @NonNull
  public final AppCompatTextView tvOtherCardDescription;

  @NonNull
  public final AppCompatTextView tvOtherCardName;

  /**
   * Every argument is taken by position, and many share a type (seven AppCompatTextView, five
   * FrameLayout, four BlurView, four AppCompatImageView), so a reordered call from the Impl would
   * still compile but put views in the wrong fields; the order here must match the Impl's super
   * call exactly.
   */
  protected FragmentBaseCardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BlurView blurredCardCVV,
      BlurView blurredCardExpireDate, BlurView blurredCardNumber, BlurView blurredIban,
      CollapsingToolbarLayout collapsingToolbarLayout, MaterialCardView cvCardSkin,
      LayoutCardSettingsDataBinding data, RecyclerView dragButton, LinearLayout flCVVContainer,
      FrameLayout flCardCVV, FrameLayout flCardExpireDate, FrameLayout flCardNumber,
      FrameLayout flIban, ConstraintLayout flSelectCards, FrameLayout flSelectCardsContainer,
      AppCompatImageView ivCardSkin, AppCompatImageView ivExpInfo, AppCompatImageView ivLogo,
      AppCompatImageView ivShowCVV, LinearLayout llCardInfo, FrameLayout llInfoContainer,
      LinearLayout llOtherCardInfo, LinearLayout llSelectCards, LottieAnimationView loaderView,
      CoordinatorLayout mlContainer, NestedScrollView scrollView, ConstraintLayout stepView,
      LargeToolbar toolBarView, Toolbar toolbar, AppCompatTextView tvCardCVV,
      AppCompatTextView tvCardExpireDate, AppCompatTextView tvCardNumber, AppCompatTextView tvIban,
      AppCompatTextView tvOtherCardDescription, AppCompatTextView tvOtherCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blurredCardCVV = blurredCardCVV;
    this.blurredCardExpireDate = blurredCardExpireDate;
    this.blurredCardNumber = blurredCardNumber;
    this.blurredIban = blurredIban;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvCardSkin = cvCardSkin;
    this.data = data;
    this.dragButton = dragButton;
    this.flCVVContainer = flCVVContainer;
    this.flCardCVV = flCardCVV;
    this.flCardExpireDate = flCardExpireDate;
    this.flCardNumber = flCardNumber;
    this.flIban = flIban;
    this.flSelectCards = flSelectCards;
    this.flSelectCardsContainer = flSelectCardsContainer;
    this.ivCardSkin = ivCardSkin;
    this.ivExpInfo = ivExpInfo;
    this.ivLogo = ivLogo;
    this.ivShowCVV = ivShowCVV;
    this.llCardInfo = llCardInfo;
    this.llInfoContainer = llInfoContainer;
    this.llOtherCardInfo = llOtherCardInfo;
    this.llSelectCards = llSelectCards;
    this.loaderView = loaderView;
    this.mlContainer = mlContainer;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.tvCardCVV = tvCardCVV;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvCardNumber = tvCardNumber;
    this.tvIban = tvIban;
    this.tvOtherCardDescription = tvOtherCardDescription;
    this.tvOtherCardName = tvOtherCardName;
  }

  /**
   * root supplies layout parameters for the inflated root; attachToRoot true also adds the tree to
   * root. This form passes the default component.
   */
  @NonNull
  public static FragmentBaseCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_base_card_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes yield no layout parameters
   * until the tree is attached somewhere.
   */
  @NonNull
  public static FragmentBaseCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_base_card_settings, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout; the view passed is the layout's root.
   */
  public static FragmentBaseCardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (FragmentBaseCardSettingsBinding)bind(component, view, R.layout.fragment_base_card_settings);
  }
}
