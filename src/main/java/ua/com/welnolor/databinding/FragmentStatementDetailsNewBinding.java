/*
 * Holds typed references to the views of the layout R.layout.fragment_statement_details_new, so
 * callers can reach them by field instead of looking each one up by id. Callers get an instance
 * only through the static inflate and bind factories. These either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to a view tree that already exists through
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. The protected
 * constructor saves each view in a final field after the base class has stored the binding
 * component, root view and local field count. Callers then read the fields directly, with no setup
 * order needed beyond getting the instance.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import ua.com.welnolor.R;

/**
 * The class is abstract and its constructor is protected, so code outside cannot create it with
 * new. Each instance is the concrete subclass that the data binding library returns for this
 * layout id, cast to this type by the factories below.
 */
public abstract class FragmentStatementDetailsNewBinding extends ViewDataBinding {

  /**
   * A Barrier draws nothing itself. Its position follows the outermost edge of the views it
   * references, so views constrained to it move when any of those views changes size or becomes
   * GONE.
   */
  @NonNull public final Barrier advBottomBarrier;

  @NonNull public final ConstraintLayout advCheckInProgressAdv;

  @NonNull public final ConstraintLayout advCheckInProgressFake;

  /**
   * A second Barrier, with the same behavior as advBottomBarrier; which views it follows is set by
   * the referenced ids in the layout XML.
   */
  @NonNull public final Barrier barrier;

  @NonNull public final FrameLayout blackView;

  @NonNull public final ConstraintLayout btnExpand;

  @NonNull public final ConstraintLayout btnExpandAdv;

  @NonNull public final ConstraintLayout btnExpandFake;

  @NonNull public final AppCompatImageView btnExpandImg;

  @NonNull public final AppCompatImageView btnExpandImgAdv;

  @NonNull public final AppCompatImageView btnExpandImgFake;

  @NonNull public final TextView btnExpandText;

  @NonNull public final TextView btnExpandTextAdv;

  @NonNull public final TextView btnExpandTextFake;

  /**
   * A ComposeView puts Jetpack Compose UI inside this view hierarchy. It shows nothing until
   * content is given with setContent, and its composition follows the lifecycle owner found on the
   * view tree it is attached to.
   */
  @NonNull public final ComposeView btnUnderstand;

  @NonNull public final ConstraintLayout cardPaymentContainer;

  @NonNull public final ImageView cardPaymentImg;

  @NonNull public final TextView cardPaymentText;

  @NonNull public final LinearLayoutCompat checkBottom;

  @NonNull public final LinearLayoutCompat checkBottomAdv;

  @NonNull public final LinearLayoutCompat checkGradient;

  @NonNull public final LinearLayoutCompat checkGradientFake;

  /**
   * A RecyclerView draws no rows until it has an adapter and a layout manager. The layout manager
   * may come from XML, but the adapter must be set from code; checkItemsAdv and checkItemsFake
   * follow the same rule.
   */
  @NonNull public final RecyclerView checkItems;

  @NonNull public final RecyclerView checkItemsAdv;

  @NonNull public final ConstraintLayout checkItemsContainer;

  @NonNull public final ConstraintLayout checkItemsContainerAdv;

  @NonNull public final ConstraintLayout checkItemsContainerFake;

  @NonNull public final RecyclerView checkItemsFake;

  @NonNull public final ConstraintLayout checkSumContainer;

  @NonNull public final ConstraintLayout checkSumContainerFake;

  @NonNull public final ConstraintLayout clBalance;

  @NonNull public final ConstraintLayout constraintLayout24;

  @NonNull public final ConstraintLayout cvComment;

  @NonNull public final MaterialCardView cvDenialDescription;

  @NonNull public final ConstraintLayout cvHashtag;

  @NonNull public final ConstraintLayout cvSuccessDescription;

  @NonNull public final TextView denialDescription;

  @NonNull public final FrameLayout descriptionContainer;

  @NonNull public final ConstraintLayout fiscalContainer;

  @NonNull public final ConstraintLayout fiscalContainerFake;

  @NonNull public final View gonePaddingInEndMotion;

  /**
   * A ConstraintLayout Group applies its own visibility and elevation to every view it references
   * each time layout runs. A visibility set directly on one of those views can therefore be
   * overwritten by the Group's state.
   */
  @NonNull public final Group groupCashback;

  /**
   * A Guideline has zero size and is never drawn. Its place comes from a begin offset, an end
   * offset or a percent of the parent, and other views constrain to it; guidelines and
   * guidelinesFake work the same way.
   */
  @NonNull public final Guideline guideline;

  @NonNull public final Guideline guidelines;

  @NonNull public final Guideline guidelinesFake;

  @NonNull public final View horizontalBottomDivider;

  @NonNull public final View horizontalBottomDividerAdv;

  @NonNull public final View horizontalBottomDividerFake;

  @NonNull public final View horizontalDivider;

  @NonNull public final View horizontalDividerAdv;

  @NonNull public final View horizontalDividerFake;

  @NonNull public final AppCompatImageView icArrow;

  @NonNull public final AppCompatImageView icArrowCash;

  @NonNull public final AppCompatImageView icClose;

  @NonNull public final ConstraintLayout infoCheckContainer;

  @NonNull public final ConstraintLayout infoCheckContainerAdv;

  @NonNull public final ConstraintLayout infoCheckFakeContainer;

  @NonNull public final AppCompatImageView ivArrowDiscount;

  @NonNull public final AppCompatImageView ivBack;

  @NonNull public final FrameLayout ivBackContainer;

  @NonNull public final ImageView ivBalance;

  @NonNull public final ImageView ivCashback;

  @NonNull public final ImageView ivCheck;

  @NonNull public final ImageView ivCheckAdv;

  @NonNull public final ImageView ivCheckFake;

  @NonNull public final ImageView ivComment;

  @NonNull public final ImageView ivDenialIcon;

  @NonNull public final ImageView ivDiscount;

  @NonNull public final ImageView ivDiscountFake;

  @NonNull public final ImageView ivFiscalShare;

  @NonNull public final ImageView ivFiscalShareFake;

  @NonNull public final ImageView ivHashtag;

  @NonNull public final ImageView ivPaymentByDetails;

  @NonNull public final ImageView ivStatementIcon;

  @NonNull public final LinearLayout llPaymentByDetails;

  /**
   * MotionLayout is a ConstraintLayout that moves its children between ConstraintSets described in
   * a MotionScene. Constraints or sizes changed on its children from code may be replaced when a
   * transition runs or the scene is applied again.
   */
  @NonNull public final MotionLayout motionLayout;

  @NonNull public final TextView operationAmount;

  @NonNull public final TextView operationAmountDescription;

  @NonNull public final TextView operationDescription;

  @NonNull public final ImageView paymentImg;

  @NonNull public final ConstraintLayout paymentMethodContainer;

  @NonNull public final TextView paymentMethodText;

  @NonNull public final ConstraintLayout rootContainerCashback;

  @NonNull public final ConstraintLayout rootContainerDiscount;

  @NonNull public final ConstraintLayout rootFakeContainerDiscount;

  @NonNull public final ConstraintLayout rvCheckContainer;

  @NonNull public final ConstraintLayout rvCheckContainerAdv;

  @NonNull public final ConstraintLayout rvCheckFakeContainer;

  /**
   * This RecyclerView also needs an adapter from code before it shows any items. It is a separate
   * list from checkItems, checkItemsAdv and checkItemsFake.
   */
  @NonNull public final RecyclerView rvDenialStatement;

  /**
   * A NestedScrollView takes exactly one direct child and passes nested scrolling on to scrolling
   * children such as the RecyclerViews above, so an inner list and this container can scroll
   * together.
   */
  @NonNull public final NestedScrollView scroll;

  /**
   * ShimmerFrameLayout draws an animated shimmer over its children. Code controls the effect with
   * startShimmer, stopShimmer and hideShimmer, and it keeps running until it is stopped or hidden.
   */
  @NonNull public final ShimmerFrameLayout shimmerView;

  @NonNull public final AppCompatImageView smileImgAdv;

  @NonNull public final AppCompatImageView smileImgFake;

  @NonNull public final TextView statementDate;

  /**
   * CircleImageView clips its image to a circle and accepts only the CENTER_CROP scale type;
   * setting another scale type or enabling adjustViewBounds makes it throw.
   */
  @NonNull public final CircleImageView statementImage;

  @NonNull public final View toolbarView;

  @NonNull public final TextView tvBalance;

  @NonNull public final TextView tvBalanceTitle;

  @NonNull public final TextView tvBottomDiscountTitle;

  @NonNull public final TextView tvBottomDiscountTitleFake;

  @NonNull public final TextView tvBottomDiscountValue;

  @NonNull public final TextView tvBottomDiscountValueFake;

  @NonNull public final TextView tvBottomSumTitle;

  @NonNull public final TextView tvBottomSumTitleFake;

  @NonNull public final TextView tvBottomSumValue;

  @NonNull public final TextView tvBottomSumValueFake;

  @NonNull public final TextView tvCardNumber;

  @NonNull public final TextView tvCashback;

  @NonNull public final TextView tvCashbackTitle;

  @NonNull public final TextView tvCheckFakeTitle;

  @NonNull public final TextView tvCheckTitle;

  @NonNull public final TextView tvCheckTitleAdv;

  @NonNull public final TextView tvComment;

  @NonNull public final TextView tvCurrencyConvert;

  @NonNull public final TextView tvDenialTitle;

  @NonNull public final TextView tvDiscount;

  @NonNull public final TextView tvDiscountFake;

  @NonNull public final TextView tvDiscountTitle;

  @NonNull public final TextView tvDiscountTitleFake;

  @NonNull public final TextView tvFee;

  @NonNull public final TextView tvFiscalLink;

  @NonNull public final TextView tvFiscalLinkFake;

  @NonNull public final TextView tvFiscalTitile;

  @NonNull public final TextView tvFiscalTitileFake;

  @NonNull public final AppCompatTextView tvHashtagTitle;

  @NonNull public final TextView tvPaymentByDetails;

  @NonNull public final View vCheckDivider;

  @NonNull public final View vCheckFakeDivider;

  @NonNull public final View vDivider;

  /**
   * The parameters come in a fixed order that matches the field declarations. The subclass passes
   * the views it found in the inflated or bound tree, and _localFieldCount tells the base class
   * how many observable values it must track.
   */
  protected FragmentStatementDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier advBottomBarrier, ConstraintLayout advCheckInProgressAdv,
      ConstraintLayout advCheckInProgressFake, Barrier barrier, FrameLayout blackView,
      ConstraintLayout btnExpand, ConstraintLayout btnExpandAdv, ConstraintLayout btnExpandFake,
      AppCompatImageView btnExpandImg, AppCompatImageView btnExpandImgAdv,
      AppCompatImageView btnExpandImgFake, TextView btnExpandText, TextView btnExpandTextAdv,
      TextView btnExpandTextFake, ComposeView btnUnderstand, ConstraintLayout cardPaymentContainer,
      ImageView cardPaymentImg, TextView cardPaymentText, LinearLayoutCompat checkBottom,
      LinearLayoutCompat checkBottomAdv, LinearLayoutCompat checkGradient,
      LinearLayoutCompat checkGradientFake, RecyclerView checkItems, RecyclerView checkItemsAdv,
      ConstraintLayout checkItemsContainer, ConstraintLayout checkItemsContainerAdv,
      ConstraintLayout checkItemsContainerFake, RecyclerView checkItemsFake,
      ConstraintLayout checkSumContainer, ConstraintLayout checkSumContainerFake,
      ConstraintLayout clBalance, ConstraintLayout constraintLayout24,
      ConstraintLayout cvComment, MaterialCardView cvDenialDescription,
      ConstraintLayout cvHashtag, ConstraintLayout cvSuccessDescription,
      TextView denialDescription, FrameLayout descriptionContainer,
      ConstraintLayout fiscalContainer, ConstraintLayout fiscalContainerFake,
      View gonePaddingInEndMotion, Group groupCashback, Guideline guideline, Guideline guidelines,
      Guideline guidelinesFake, View horizontalBottomDivider, View horizontalBottomDividerAdv,
      View horizontalBottomDividerFake, View horizontalDivider, View horizontalDividerAdv,
      View horizontalDividerFake, AppCompatImageView icArrow, AppCompatImageView icArrowCash,
      AppCompatImageView icClose, ConstraintLayout infoCheckContainer,
      ConstraintLayout infoCheckContainerAdv, ConstraintLayout infoCheckFakeContainer,
      AppCompatImageView ivArrowDiscount, AppCompatImageView ivBack, FrameLayout ivBackContainer,
      ImageView ivBalance, ImageView ivCashback, ImageView ivCheck, ImageView ivCheckAdv,
      ImageView ivCheckFake, ImageView ivComment, ImageView ivDenialIcon, ImageView ivDiscount,
      ImageView ivDiscountFake, ImageView ivFiscalShare, ImageView ivFiscalShareFake,
      ImageView ivHashtag, ImageView ivPaymentByDetails, ImageView ivStatementIcon,
      LinearLayout llPaymentByDetails, MotionLayout motionLayout, TextView operationAmount,
      TextView operationAmountDescription, TextView operationDescription, ImageView paymentImg,
      ConstraintLayout paymentMethodContainer, TextView paymentMethodText,
      ConstraintLayout rootContainerCashback, ConstraintLayout rootContainerDiscount,
      ConstraintLayout rootFakeContainerDiscount, ConstraintLayout rvCheckContainer,
      ConstraintLayout rvCheckContainerAdv, ConstraintLayout rvCheckFakeContainer,
      RecyclerView rvDenialStatement, NestedScrollView scroll, ShimmerFrameLayout shimmerView,
      AppCompatImageView smileImgAdv, AppCompatImageView smileImgFake, TextView statementDate,
      CircleImageView statementImage, View toolbarView, TextView tvBalance, TextView tvBalanceTitle,
      TextView tvBottomDiscountTitle, TextView tvBottomDiscountTitleFake,
      TextView tvBottomDiscountValue, TextView tvBottomDiscountValueFake,
      TextView tvBottomSumTitle, TextView tvBottomSumTitleFake, TextView tvBottomSumValue,
      TextView tvBottomSumValueFake, TextView tvCardNumber, TextView tvCashback,
      TextView tvCashbackTitle, TextView tvCheckFakeTitle, TextView tvCheckTitle,
      TextView tvCheckTitleAdv, TextView tvComment, TextView tvCurrencyConvert,
      TextView tvDenialTitle, TextView tvDiscount, TextView tvDiscountFake,
      TextView tvDiscountTitle, TextView tvDiscountTitleFake, TextView tvFee, TextView tvFiscalLink,
      TextView tvFiscalLinkFake, TextView tvFiscalTitile, TextView tvFiscalTitileFake,
      AppCompatTextView tvHashtagTitle, TextView tvPaymentByDetails, View vCheckDivider,
      View vCheckFakeDivider, View vDivider) {
    // The base class must be set up first, because it keeps the binding component, the root view
    // returned by getRoot and the space for the local field listeners before any view field is
    // filled in.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored exactly as passed, with no null check or copy. Many parameters share
    // a type, for example dozens of ConstraintLayout and TextView values, so swapping two of them
    // in the call would still compile but would wire a field to the wrong view.
    this.advBottomBarrier = advBottomBarrier;
    this.advCheckInProgressAdv = advCheckInProgressAdv;
    this.advCheckInProgressFake = advCheckInProgressFake;
    this.barrier = barrier;
    this.blackView = blackView;
    this.btnExpand = btnExpand;
    this.btnExpandAdv = btnExpandAdv;
    this.btnExpandFake = btnExpandFake;
    this.btnExpandImg = btnExpandImg;
    this.btnExpandImgAdv = btnExpandImgAdv;
    this.btnExpandImgFake = btnExpandImgFake;
    this.btnExpandText = btnExpandText;
    this.btnExpandTextAdv = btnExpandTextAdv;
    this.btnExpandTextFake = btnExpandTextFake;
    this.btnUnderstand = btnUnderstand;
    this.cardPaymentContainer = cardPaymentContainer;
    this.cardPaymentImg = cardPaymentImg;
    this.cardPaymentText = cardPaymentText;
    this.checkBottom = checkBottom;
    this.checkBottomAdv = checkBottomAdv;
    this.checkGradient = checkGradient;
    this.checkGradientFake = checkGradientFake;
    this.checkItems = checkItems;
    this.checkItemsAdv = checkItemsAdv;
    this.checkItemsContainer = checkItemsContainer;
    this.checkItemsContainerAdv = checkItemsContainerAdv;
    this.checkItemsContainerFake = checkItemsContainerFake;
    this.checkItemsFake = checkItemsFake;
    this.checkSumContainer = checkSumContainer;
    this.checkSumContainerFake = checkSumContainerFake;
    this.clBalance = clBalance;
    this.constraintLayout24 = constraintLayout24;
    this.cvComment = cvComment;
    this.cvDenialDescription = cvDenialDescription;
    this.cvHashtag = cvHashtag;
    this.cvSuccessDescription = cvSuccessDescription;
    this.denialDescription = denialDescription;
    this.descriptionContainer = descriptionContainer;
    this.fiscalContainer = fiscalContainer;
    this.fiscalContainerFake = fiscalContainerFake;
    this.gonePaddingInEndMotion = gonePaddingInEndMotion;
    this.groupCashback = groupCashback;
    this.guideline = guideline;
    this.guidelines = guidelines;
    this.guidelinesFake = guidelinesFake;
    this.horizontalBottomDivider = horizontalBottomDivider;
    this.horizontalBottomDividerAdv = horizontalBottomDividerAdv;
    this.horizontalBottomDividerFake = horizontalBottomDividerFake;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDividerAdv = horizontalDividerAdv;
    this.horizontalDividerFake = horizontalDividerFake;
    this.icArrow = icArrow;
    this.icArrowCash = icArrowCash;
    this.icClose = icClose;
    this.infoCheckContainer = infoCheckContainer;
    this.infoCheckContainerAdv = infoCheckContainerAdv;
    this.infoCheckFakeContainer = infoCheckFakeContainer;
    this.ivArrowDiscount = ivArrowDiscount;
    this.ivBack = ivBack;
    this.ivBackContainer = ivBackContainer;
    this.ivBalance = ivBalance;
    this.ivCashback = ivCashback;
    this.ivCheck = ivCheck;
    this.ivCheckAdv = ivCheckAdv;
    this.ivCheckFake = ivCheckFake;
    this.ivComment = ivComment;
    this.ivDenialIcon = ivDenialIcon;
    this.ivDiscount = ivDiscount;
    this.ivDiscountFake = ivDiscountFake;
    this.ivFiscalShare = ivFiscalShare;
    this.ivFiscalShareFake = ivFiscalShareFake;
    this.ivHashtag = ivHashtag;
    this.ivPaymentByDetails = ivPaymentByDetails;
    this.ivStatementIcon = ivStatementIcon;
    this.llPaymentByDetails = llPaymentByDetails;
    this.motionLayout = motionLayout;
    this.operationAmount = operationAmount;
    this.operationAmountDescription = operationAmountDescription;
    this.operationDescription = operationDescription;
    this.paymentImg = paymentImg;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodText = paymentMethodText;
    this.rootContainerCashback = rootContainerCashback;
    this.rootContainerDiscount = rootContainerDiscount;
    this.rootFakeContainerDiscount = rootFakeContainerDiscount;
    this.rvCheckContainer = rvCheckContainer;
    this.rvCheckContainerAdv = rvCheckContainerAdv;
    this.rvCheckFakeContainer = rvCheckFakeContainer;
    this.rvDenialStatement = rvDenialStatement;
    this.scroll = scroll;
    this.shimmerView = shimmerView;
    this.smileImgAdv = smileImgAdv;
    this.smileImgFake = smileImgFake;
    this.statementDate = statementDate;
    this.statementImage = statementImage;
    this.toolbarView = toolbarView;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBottomDiscountTitle = tvBottomDiscountTitle;
    this.tvBottomDiscountTitleFake = tvBottomDiscountTitleFake;
    this.tvBottomDiscountValue = tvBottomDiscountValue;
    this.tvBottomDiscountValueFake = tvBottomDiscountValueFake;
    this.tvBottomSumTitle = tvBottomSumTitle;
    this.tvBottomSumTitleFake = tvBottomSumTitleFake;
    this.tvBottomSumValue = tvBottomSumValue;
    this.tvBottomSumValueFake = tvBottomSumValueFake;
    this.tvCardNumber = tvCardNumber;
    this.tvCashback = tvCashback;
    this.tvCashbackTitle = tvCashbackTitle;
    this.tvCheckFakeTitle = tvCheckFakeTitle;
    this.tvCheckTitle = tvCheckTitle;
    this.tvCheckTitleAdv = tvCheckTitleAdv;
    this.tvComment = tvComment;
    this.tvCurrencyConvert = tvCurrencyConvert;
    this.tvDenialTitle = tvDenialTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountFake = tvDiscountFake;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountTitleFake = tvDiscountTitleFake;
    this.tvFee = tvFee;
    this.tvFiscalLink = tvFiscalLink;
    this.tvFiscalLinkFake = tvFiscalLinkFake;
    this.tvFiscalTitile = tvFiscalTitile;
    this.tvFiscalTitileFake = tvFiscalTitileFake;
    this.tvHashtagTitle = tvHashtagTitle;
    this.tvPaymentByDetails = tvPaymentByDetails;
    this.vCheckDivider = vCheckDivider;
    this.vCheckFakeDivider = vCheckFakeDivider;
    // After this assignment every final field is set, so no field changes for the life of the
    // instance and all of them point into the same view tree under getRoot.
    this.vDivider = vDivider;
  }

  /**
   * Inflates the layout and binds it in one step. If attachToRoot is true, the new view is added
   * to root; if it is false, root only supplies layout params for the inflated root view.
   */
  @NonNull
  public static FragmentStatementDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app has set one with
    // setDefaultComponent, so this call usually passes a null component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStatementDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id through the data binding library and
    // returns the binding it creates for the root view. The generic type argument only fixes the
    // return type, so the result is the concrete subclass behind this abstract type.
    return ViewDataBinding.<FragmentStatementDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_statement_details_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached anywhere and its root layout params are
   * not resolved against a container. The caller must add getRoot() to a parent or hand it to a
   * host, such as a fragment returning it from onCreateView.
   */
  @NonNull
  public static FragmentStatementDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This call goes to the two-argument overload below, not to the four-argument one. The default
    // component then reaches inflateInternal along with a null parent and attachToRoot set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStatementDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and the false flag here are what make this overload detached. It inflates the
    // same layout id as the overload that takes a parent, so both produce the same set of fields.
    return ViewDataBinding.<FragmentStatementDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_statement_details_new, null, false, component);
  }

  /**
   * Binds a view tree that was inflated elsewhere instead of inflating a new one. The view must be
   * the root of this same layout, because the fields are filled by matching that tree against this
   * layout id.
   */
  @NonNull
  public static FragmentStatementDetailsNewBinding bind(@NonNull View view) {
    // Like the inflate overloads, this delegates with the default component, which is null unless
    // the app has registered one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStatementDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id and the given root view, and the
    // cast narrows it to this type. The cast relies on the library returning this layout's binding
    // class for R.layout.fragment_statement_details_new.
    return (FragmentStatementDetailsNewBinding)bind(component, view, R.layout.fragment_statement_details_new);
  }
}
