/*
 * Declares typed, non-null references to the views of the wallet layout, plus static helpers that
 * inflate that layout or bind an existing view. Overloads without a component argument fill in the
 * default component and forward, ending in inflateInternal or bind with R.layout.fragment_wallet.
 * A subclass resolves the views from the inflated hierarchy and passes them to the protected
 * constructor. That constructor stores each in a final field, so the binding returns the same
 * objects for its whole life.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;

/**
 * Field types come from several libraries (MotionLayout, ViewPager2, TabLayout,
 * FloatingActionButton, LottieAnimationView), so those libraries must be on the classpath for this
 * class to compile.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView advertise;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clIndependenceContainer;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View collapsingBar;

  @NonNull
  public final FloatingActionButton fabScrollUp;

  @NonNull
  public final ConstraintLayout fakeDelete;

  @NonNull
  public final FrameLayout filterFragment;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flConfettiContainer;

  @NonNull
  public final FrameLayout flFabScrollUpContainer;

  @NonNull
  public final FrameLayout flIndependenceDay;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout ivAvatarContainer;

  @NonNull
  public final FrameLayout ivEnergyIndependence;

  @NonNull
  public final LottieAnimationView ivEnergyIndependenceAnim;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivIndependenceApple;

  @NonNull
  public final AppCompatImageView ivIndependenceHand;

  @NonNull
  public final LottieAnimationView ivIndependenceUkraine;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivKidLogo;

  @NonNull
  public final FrameLayout ivNewYear;

  @NonNull
  public final AppCompatImageView ivPurse;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout ivSearchContainer;

  @NonNull
  public final AppCompatImageView ivSpendingAnalytic;

  @NonNull
  public final FrameLayout llButtonsContainer;

  /**
   * Typed as plain View, so any ViewGroup method needs a cast whose target depends on the class
   * the layout declares.
   */
  @NonNull
  public final View llPurseContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MotionLayout mlWalletContainer;

  @NonNull
  public final ConstraintLayout onboardingContainer;

  @NonNull
  public final LinearLayoutCompat onboardingRemoveBanner;

  @NonNull
  public final AppCompatImageView onboardingRemoveBannerCross;

  @NonNull
  public final AppCompatTextView onboardingRemoveBannerTitle;

  @NonNull
  public final RecyclerView rvFastAccess;

  @NonNull
  public final TabLayout tlCards;

  @NonNull
  public final View triangleOnboardingBanner;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvIndependence;

  @NonNull
  public final AppCompatTextView tvPurse;

  /**
   * This and the two neighbouring fields are plain Views with no behaviour attached here; any
   * click handling has to be set by the code holding this binding.
   */
  @NonNull
  public final View vClickListener;

  @NonNull
  public final View vClickListenerBottom;

  @NonNull
  public final View vClickListenerTop;

  @NonNull
  public final ViewPager2 vpCards;

  @NonNull
  public final ViewPager2 vpStatements;

  /**
   * Views are assigned by position, and many adjacent parameters share a type, such as the
   * FrameLayout run from flBottom to flTop. A swapped argument would compile and run but bind the
   * wrong view, so this order must stay in step with the subclass's call.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView advertise, LinearLayoutCompat buttonsContainer, ConstraintLayout clHeader,
      ConstraintLayout clIndependenceContainer, View collapsingBar, FloatingActionButton fabScrollUp,
      ConstraintLayout fakeDelete, FrameLayout filterFragment, FrameLayout flBottom,
      FrameLayout flConfettiContainer, FrameLayout flFabScrollUpContainer,
      FrameLayout flIndependenceDay, FrameLayout flTop, ImageView ivAvatar,
      FrameLayout ivAvatarContainer, FrameLayout ivEnergyIndependence,
      LottieAnimationView ivEnergyIndependenceAnim, AppCompatImageView ivFilter,
      AppCompatImageView ivIndependenceApple, AppCompatImageView ivIndependenceHand,
      LottieAnimationView ivIndependenceUkraine, AppCompatImageView ivInfo,
      AppCompatImageView ivKidLogo, FrameLayout ivNewYear, AppCompatImageView ivPurse,
      ImageView ivSearch, FrameLayout ivSearchContainer, AppCompatImageView ivSpendingAnalytic,
      FrameLayout llButtonsContainer, View llPurseContainer, LottieAnimationView lottieView,
      MotionLayout mlWalletContainer, ConstraintLayout onboardingContainer,
      LinearLayoutCompat onboardingRemoveBanner, AppCompatImageView onboardingRemoveBannerCross,
      AppCompatTextView onboardingRemoveBannerTitle, RecyclerView rvFastAccess, TabLayout tlCards,
      View triangleOnboardingBanner, AppCompatTextView tvBadge, AppCompatTextView tvIndependence,
      AppCompatTextView tvPurse, View vClickListener, View vClickListenerBottom,
      View vClickListenerTop, ViewPager2 vpCards, ViewPager2 vpStatements) {
    // Passes the observed-field count up so the superclass can size its table before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertise = advertise;
    this.buttonsContainer = buttonsContainer;
    this.clHeader = clHeader;
    this.clIndependenceContainer = clIndependenceContainer;
    this.collapsingBar = collapsingBar;
    this.fabScrollUp = fabScrollUp;
    this.fakeDelete = fakeDelete;
    this.filterFragment = filterFragment;
    this.flBottom = flBottom;
    this.flConfettiContainer = flConfettiContainer;
    this.flFabScrollUpContainer = flFabScrollUpContainer;
    this.flIndependenceDay = flIndependenceDay;
    this.flTop = flTop;
    this.ivAvatar = ivAvatar;
    this.ivAvatarContainer = ivAvatarContainer;
    this.ivEnergyIndependence = ivEnergyIndependence;
    this.ivEnergyIndependenceAnim = ivEnergyIndependenceAnim;
    this.ivFilter = ivFilter;
    this.ivIndependenceApple = ivIndependenceApple;
    this.ivIndependenceHand = ivIndependenceHand;
    this.ivIndependenceUkraine = ivIndependenceUkraine;
    this.ivInfo = ivInfo;
    this.ivKidLogo = ivKidLogo;
    this.ivNewYear = ivNewYear;
    this.ivPurse = ivPurse;
    this.ivSearch = ivSearch;
    this.ivSearchContainer = ivSearchContainer;
    this.ivSpendingAnalytic = ivSpendingAnalytic;
    this.llButtonsContainer = llButtonsContainer;
    this.llPurseContainer = llPurseContainer;
    this.lottieView = lottieView;
    this.mlWalletContainer = mlWalletContainer;
    this.onboardingContainer = onboardingContainer;
    this.onboardingRemoveBanner = onboardingRemoveBanner;
    this.onboardingRemoveBannerCross = onboardingRemoveBannerCross;
    this.onboardingRemoveBannerTitle = onboardingRemoveBannerTitle;
    this.rvFastAccess = rvFastAccess;
    this.tlCards = tlCards;
    this.triangleOnboardingBanner = triangleOnboardingBanner;
    this.tvBadge = tvBadge;
    this.tvIndependence = tvIndependence;
    this.tvPurse = tvPurse;
    this.vClickListener = vClickListener;
    this.vClickListenerBottom = vClickListenerBottom;
    this.vClickListenerTop = vClickListenerTop;
    this.vpCards = vpCards;
    this.vpStatements = vpStatements;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which the four-argument form accepts even when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes produce no layout parameters. The
    // caller must supply them when adding the view to a container.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    // Forwards with the default component; view should be the root inflated from fragment_wallet,
    // since that layout id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base binding type for the given layout id, so the result is cast to
    // this class.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
