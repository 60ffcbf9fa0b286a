/*
 * Declares the binding type for the fragment_wallet_new layout. Its public final fields give
 * callers direct access to the layout's views and to the bindings of its included button and
 * banner layouts. A subclass constructor must supply every field. The static inflate and bind
 * methods are the entry points: each passes R.layout.fragment_wallet_new and a binding component
 * to the ViewDataBinding helpers, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent. The class stores references only and binds no data itself.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.SwipeRefreshMotionLayout;

/**
 * Abstract because the layout-specific work of mapping, casting and binding passes is left to a
 * subclass that ViewDataBinding creates for this layout.
 */
public abstract class FragmentWalletNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView advertise;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final FrameLayout clButtonContainer;

  @NonNull
  public final LinearLayout clFastButtonContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View collapsingBar;

  @NonNull
  public final View collapsingStatusBar;

  @NonNull
  public final MaterialCardView cvCardSkin;

  /**
   * Typed as CircleImageView, so code written against another wallet binding that expects a
   * FloatingActionButton here cannot reuse it unchanged.
   */
  @NonNull
  public final CircleImageView fabScrollUp;

  /**
   * A nested binding object for an included layout, not a view. Its own fields reach the banner's
   * views.
   */
  @NonNull
  public final ItemAdvBannerBinding fakeAdvBanner;

  @NonNull
  public final FrameLayout filterFragment;

  @NonNull
  public final FrameLayout filterFragmentContainer;

  /**
   * The four fields firstButton to fourthButton share the ItemBaseSmallButtonBinding type. Each
   * gives access to a separate included copy of the same small-button layout.
   */
  @NonNull
  public final ItemBaseSmallButtonBinding firstButton;

  @NonNull
  public final View flAdvBannerContainer;

  @NonNull
  public final FrameLayout flDivider2;

  @NonNull
  public final FrameLayout flFabScrollUpContainer;

  @NonNull
  public final FrameLayout flWelcomeMessageContainer;

  @NonNull
  public final ItemBaseSmallButtonBinding fourthButton;

  @NonNull
  public final ConstraintLayout groupCommunication;

  @NonNull
  public final FrameLayout ivAvatarContainer;

  @NonNull
  public final ImageView ivCardSettings;

  @NonNull
  public final FrameLayout ivCardSettingsContainer;

  @NonNull
  public final AppCompatImageView ivCardSkin;

  @NonNull
  public final AppCompatImageView ivCardTone;

  @NonNull
  public final LottieAnimationView ivCommunication;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivNewStory;

  @NonNull
  public final ImageView ivPurse;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final FrameLayout ivQrCodeContainer;

  @NonNull
  public final AppCompatImageView ivSelectNextCard;

  @NonNull
  public final AppCompatImageView ivSelectPreviewsCard;

  @NonNull
  public final AppCompatImageView ivSpendingAnalytic;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final ConstraintLayout llButtonsContainer;

  @NonNull
  public final FrameLayout llPurseContainer;

  @NonNull
  public final FrameLayout llSupportContainer;

  /**
   * The root of the layout. Callers can reach it through this field or through getRoot, typed here
   * as SwipeRefreshMotionLayout.
   */
  @NonNull
  public final SwipeRefreshMotionLayout mlWalletContainer;

  @NonNull
  public final RecyclerView rvAdvBanner;

  @NonNull
  public final ItemBaseSmallButtonBinding secondButton;

  @NonNull
  public final ItemBaseSmallButtonBinding thirdButton;

  @NonNull
  public final AppCompatTextView tvCommissionCount;

  @NonNull
  public final AppCompatTextView tvOpenNewCard;

  @NonNull
  public final AppCompatTextView tvPromotionPlateName;

  @NonNull
  public final AppCompatTextView tvWelcomeMessage;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View verticalDivider1;

  @NonNull
  public final View verticalDivider2;

  @NonNull
  public final ViewPager2 vpCards;

  @NonNull
  public final ViewPager2 vpStatements;

  /**
   * Takes one argument per field in alphabetical order. A subclass must pass views in exactly this
   * order, since swapping two arguments of the same type, such as vpCards and vpStatements,
   * compiles but points the fields at the wrong views.
   */
  protected FragmentWalletNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView advertise, ConstraintLayout buttonsContainer, ConstraintLayout cardContainer,
      FrameLayout clButtonContainer, LinearLayout clFastButtonContainer,
      ConstraintLayout clHeader, View collapsingBar, View collapsingStatusBar,
      MaterialCardView cvCardSkin, CircleImageView fabScrollUp, ItemAdvBannerBinding fakeAdvBanner,
      FrameLayout filterFragment, FrameLayout filterFragmentContainer,
      ItemBaseSmallButtonBinding firstButton, View flAdvBannerContainer, FrameLayout flDivider2,
      FrameLayout flFabScrollUpContainer, FrameLayout flWelcomeMessageContainer,
      ItemBaseSmallButtonBinding fourthButton, ConstraintLayout groupCommunication,
      FrameLayout ivAvatarContainer, ImageView ivCardSettings,
      FrameLayout ivCardSettingsContainer, AppCompatImageView ivCardSkin,
      AppCompatImageView ivCardTone, LottieAnimationView ivCommunication,
      AppCompatImageView ivFilter, AppCompatImageView ivNewStory, ImageView ivPurse,
      ImageView ivQrCode, FrameLayout ivQrCodeContainer, AppCompatImageView ivSelectNextCard,
      AppCompatImageView ivSelectPreviewsCard, AppCompatImageView ivSpendingAnalytic,
      ImageView ivSupport, ConstraintLayout llButtonsContainer, FrameLayout llPurseContainer,
      FrameLayout llSupportContainer, SwipeRefreshMotionLayout mlWalletContainer,
      RecyclerView rvAdvBanner, ItemBaseSmallButtonBinding secondButton,
      ItemBaseSmallButtonBinding thirdButton, AppCompatTextView tvCommissionCount,
      AppCompatTextView tvOpenNewCard, AppCompatTextView tvPromotionPlateName,
      AppCompatTextView tvWelcomeMessage, View verticalDivider, View verticalDivider1,
      View verticalDivider2, ViewPager2 vpCards, ViewPager2 vpStatements) {
    // The base class receives the component, the root and the count of observed fields before any
    // view field is assigned. Fields are assigned once here, and being final, they can never be
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertise = advertise;
    this.buttonsContainer = buttonsContainer;
    this.cardContainer = cardContainer;
    this.clButtonContainer = clButtonContainer;
    this.clFastButtonContainer = clFastButtonContainer;
    this.clHeader = clHeader;
    this.collapsingBar = collapsingBar;
    this.collapsingStatusBar = collapsingStatusBar;
    this.cvCardSkin = cvCardSkin;
    this.fabScrollUp = fabScrollUp;
    this.fakeAdvBanner = fakeAdvBanner;
    this.filterFragment = filterFragment;
    this.filterFragmentContainer = filterFragmentContainer;
    this.firstButton = firstButton;
    this.flAdvBannerContainer = flAdvBannerContainer;
    this.flDivider2 = flDivider2;
    this.flFabScrollUpContainer = flFabScrollUpContainer;
    this.flWelcomeMessageContainer = flWelcomeMessageContainer;
    this.fourthButton = fourthButton;
    this.groupCommunication = groupCommunication;
    this.ivAvatarContainer = ivAvatarContainer;
    this.ivCardSettings = ivCardSettings;
    this.ivCardSettingsContainer = ivCardSettingsContainer;
    this.ivCardSkin = ivCardSkin;
    this.ivCardTone = ivCardTone;
    this.ivCommunication = ivCommunication;
    this.ivFilter = ivFilter;
    this.ivNewStory = ivNewStory;
    this.ivPurse = ivPurse;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeContainer = ivQrCodeContainer;
    this.ivSelectNextCard = ivSelectNextCard;
    this.ivSelectPreviewsCard = ivSelectPreviewsCard;
    this.ivSpendingAnalytic = ivSpendingAnalytic;
    this.ivSupport = ivSupport;
    this.llButtonsContainer = llButtonsContainer;
    this.llPurseContainer = llPurseContainer;
    this.llSupportContainer = llSupportContainer;
    this.mlWalletContainer = mlWalletContainer;
    this.rvAdvBanner = rvAdvBanner;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.tvCommissionCount = tvCommissionCount;
    this.tvOpenNewCard = tvOpenNewCard;
    this.tvPromotionPlateName = tvPromotionPlateName;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.verticalDivider = verticalDivider;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
    this.vpCards = vpCards;
    this.vpStatements = vpStatements;
  }

  /**
   * Inflates under root with the default component. attachToRoot decides whether the inflated tree
   * is added to root or only uses root for its layout parameters.
   */
  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets callers choose the component. inflateInternal inflates
   * fragment_wallet_new and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletNewBinding>inflateInternal(inflater, R.layout.fragment_wallet_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the overload below, with the default component.
   */
  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root is detached and has no
   * parent layout parameters until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletNewBinding>inflateInternal(inflater, R.layout.fragment_wallet_new, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  @NonNull
  public static FragmentWalletNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and layout id to ViewDataBinding.bind and casts the result. The view is
   * expected to be the root of fragment_wallet_new.
   */
  @Deprecated
  @NonNull
  public static FragmentWalletNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletNewBinding)bind(component, view, R.layout.fragment_wallet_new);
  }
}
