/*
 * Holds typed, final references to the views of the fragment_fundraiser_refill layout. That layout
 * mixes platform and AndroidX widgets with a MotionLayout, a Lottie animation view, a ComposeView
 * and the app's own ArcProgress, SelectedCardView and LargeToolbar views. An instance comes from
 * an inflate overload, which loads the layout, or from bind, which attaches to an existing view.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overloads that take one, which pass the layout id to ViewDataBinding. A subclass supplies
 * every view through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.core.modules.views.ArcProgress;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentFundraiserRefillBinding extends ViewDataBinding {
  /**
   * ArcProgress and SelectedCardView are app views from ua.com.welnolor.core.modules.views, typed
   * here so callers need no cast.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final SelectedCardView card;

  @NonNull
  public final ConstraintLayout clRefill;

  @NonNull
  public final AppCompatImageView emoji;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. Holding a reference
   * lets code adjust its position at runtime.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout ilAmount;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTemplates;

  /**
   * LottieAnimationView, from the Lottie library, plays Lottie animations.
   */
  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * Holding this as MotionLayout rather than a plain ViewGroup gives direct access to its
   * transition methods.
   */
  @NonNull
  public final MotionLayout motionContainer;

  /**
   * Typed as a plain View, like vBg, so only View methods are available without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final LargeToolbar toolbarView;

  /**
   * tv1000, tv300 and tv500 are plain TextView, unlike the AppCompatTextView fields that follow.
   */
  @NonNull
  public final TextView tv1000;

  @NonNull
  public final TextView tv300;

  @NonNull
  public final TextView tv500;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvCollected;

  @NonNull
  public final AppCompatTextView tvCollectedAmount;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvCommissionTitle;

  @NonNull
  public final AppCompatTextView tvFundraiserName;

  @NonNull
  public final AppCompatTextView tvFundraiserOwner;

  @NonNull
  public final AppCompatTextView tvPlan;

  @NonNull
  public final AppCompatTextView tvPlanAmount;

  @NonNull
  public final View vBg;

  /**
   * The ComposeView hosts Jetpack Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * Thirty view parameters follow the three ViewDataBinding arguments, in the same order as the
   * fields. A subclass passes them positionally, so reordering them here needs the same change
   * there. Each field is assigned only here.
   */
  protected FragmentFundraiserRefillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcProgress arcProgress, SelectedCardView card,
      ConstraintLayout clRefill, AppCompatImageView emoji, TextInputEditText etAmount,
      Guideline guideline, TextInputLayout ilAmount, LinearLayout llHeader, LinearLayout llInfo,
      LinearLayout llProgress, LinearLayout llTemplates, LottieAnimationView loaderView,
      MotionLayout motionContainer, View space, LargeToolbar toolbarView, TextView tv1000,
      TextView tv300, TextView tv500, AppCompatTextView tvAmountTitle,
      AppCompatTextView tvCardTitle, AppCompatTextView tvCollected,
      AppCompatTextView tvCollectedAmount, AppCompatTextView tvCommission,
      AppCompatTextView tvCommissionTitle, AppCompatTextView tvFundraiserName,
      AppCompatTextView tvFundraiserOwner, AppCompatTextView tvPlan, AppCompatTextView tvPlanAmount,
      View vBg, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.card = card;
    this.clRefill = clRefill;
    this.emoji = emoji;
    this.etAmount = etAmount;
    this.guideline = guideline;
    this.ilAmount = ilAmount;
    this.llHeader = llHeader;
    this.llInfo = llInfo;
    this.llProgress = llProgress;
    this.llTemplates = llTemplates;
    this.loaderView = loaderView;
    this.motionContainer = motionContainer;
    this.space = space;
    this.toolbarView = toolbarView;
    this.tv1000 = tv1000;
    this.tv300 = tv300;
    this.tv500 = tv500;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCardTitle = tvCardTitle;
    this.tvCollected = tvCollected;
    this.tvCollectedAmount = tvCollectedAmount;
    this.tvCommission = tvCommission;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvFundraiserName = tvFundraiserName;
    this.tvFundraiserOwner = tvFundraiserOwner;
    this.tvPlan = tvPlan;
    this.tvPlanAmount = tvPlanAmount;
    this.vBg = vBg;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentFundraiserRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundraiserRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserRefillBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_fundraiser_refill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundraiserRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundraiserRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root outside any ViewGroup.
    return ViewDataBinding.<FragmentFundraiserRefillBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_fundraiser_refill, null, false, component);
  }

  public static FragmentFundraiserRefillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundraiserRefillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast to this type.
    return (FragmentFundraiserRefillBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_fundraiser_refill);
  }
}
