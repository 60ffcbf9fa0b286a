/*
 * Declares the typed view handle for the card-type selection layout and the static ways to obtain
 * it. Each public final field holds one view with an id in that layout, and the protected
 * constructor is the only place these fields are assigned. A concrete subclass fills them by
 * scanning the view tree and passing each view by position. The inflate overloads create a new
 * view tree and its binding from R.layout.fragment_platinum_choose_card_type, and the bind
 * overloads attach a binding to a tree that already exists.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentPlatinumChooseCardTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ChoosePayBody;

  @NonNull
  public final RecyclerView ChoosePayBody0;

  @NonNull
  public final AppCompatTextView abankInfo;

  @NonNull
  public final LinearLayout autoPayContainer;

  /**
   * A Barrier is a ConstraintLayout helper that takes the position of the farthest edge among the
   * views it references, and it has no visible content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final View blackLine;

  /**
   * BlurView comes from the blurview library and renders a blurred copy of what lies behind it.
   * blurredCard and blurredCard1 are distinct instances.
   */
  @NonNull
  public final BlurView blurredCard;

  @NonNull
  public final BlurView blurredCard1;

  /**
   * cardCont1 and cardCont2 are separate CardViews; the subclass fills them from slots 5 and 2.
   */
  @NonNull
  public final CardView cardCont1;

  @NonNull
  public final CardView cardCont2;

  @NonNull
  public final AppCompatTextView cardCvv;

  @NonNull
  public final AppCompatTextView cardDate;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView cardNum;

  @NonNull
  public final ConstraintLayout checkRequisites;

  @NonNull
  public final ConstraintLayout choosePayCard;

  @NonNull
  public final ConstraintLayout choosePayNP;

  @NonNull
  public final RecyclerView choosePayNPBody;

  @NonNull
  public final LinearLayout choosePayNPContainer;

  /**
   * SelectedCardView is a project view type that is also used for viewFromCard, and the two fields
   * hold different instances.
   */
  @NonNull
  public final SelectedCardView choosePayNPFromCard;

  @NonNull
  public final AppCompatTextView choosePayNPLabel;

  @NonNull
  public final ConstraintLayout choosePaymentSystem;

  @NonNull
  public final ConstraintLayout chooseTypeCard;

  @NonNull
  public final CardView cvAppBarImage;

  @NonNull
  public final FrameLayout devider13;

  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView57;

  @NonNull
  public final AppCompatImageView imageView59;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final AppCompatImageView mainImage1;

  @NonNull
  public final ConstraintLayout mastercardLay;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy, and that content has
   * to be set from code.
   */
  @NonNull
  public final ComposeView nexBtn1;

  @NonNull
  public final AppCompatTextView photoOfferText;

  @NonNull
  public final AppCompatImageView photoOnCard;

  @NonNull
  public final ConstraintLayout physicalLay;

  /**
   * rvButtons and rvConditions are separate lists. rvConditionsContainer below is the
   * LinearLayoutCompat kept alongside rvConditions and its title.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final LinearLayoutCompat rvConditionsContainer;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  @NonNull
  public final AppCompatTextView tvFromCardLabel;

  @NonNull
  public final AppCompatTextView tvTitleRvConditions;

  @NonNull
  public final SelectedCardView viewFromCard;

  @NonNull
  public final ConstraintLayout virtualLay;

  @NonNull
  public final ConstraintLayout visaLay;

  @NonNull
  public final ConstraintLayout withNum;

  @NonNull
  public final TextView withNumTxt;

  @NonNull
  public final ConstraintLayout withoutNum;

  @NonNull
  public final TextView withoutNumTxt;

  /**
   * The parameter order is the contract with the subclass, which passes each scanned view by
   * position. Swapping two parameters of the same type would still compile but would silently
   * attach the wrong views to the fields. _localFieldCount tells ViewDataBinding how many
   * observable objects the binding will watch.
   */
  protected FragmentPlatinumChooseCardTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ChoosePayBody, RecyclerView ChoosePayBody0,
      AppCompatTextView abankInfo, LinearLayout autoPayContainer, Barrier barrier,
      Barrier barrier1, View blackLine, BlurView blurredCard, BlurView blurredCard1,
      CardView cardCont1, CardView cardCont2, AppCompatTextView cardCvv,
      AppCompatTextView cardDate, AppCompatTextView cardName, AppCompatTextView cardNum,
      ConstraintLayout checkRequisites, ConstraintLayout choosePayCard,
      ConstraintLayout choosePayNP, RecyclerView choosePayNPBody, LinearLayout choosePayNPContainer,
      SelectedCardView choosePayNPFromCard, AppCompatTextView choosePayNPLabel,
      ConstraintLayout choosePaymentSystem, ConstraintLayout chooseTypeCard, CardView cvAppBarImage,
      FrameLayout devider13, FrameLayout frameLayout13, AppCompatImageView imageView,
      AppCompatImageView imageView57, AppCompatImageView imageView59, AppCompatImageView mainImage,
      AppCompatImageView mainImage1, ConstraintLayout mastercardLay, ComposeView nexBtn1,
      AppCompatTextView photoOfferText, AppCompatImageView photoOnCard,
      ConstraintLayout physicalLay, RecyclerView rvButtons, RecyclerView rvConditions,
      LinearLayoutCompat rvConditionsContainer, ToolbarView toolbarView,
      AppCompatTextView tvDecreeLabel, AppCompatTextView tvFromCardLabel,
      AppCompatTextView tvTitleRvConditions, SelectedCardView viewFromCard,
      ConstraintLayout virtualLay, ConstraintLayout visaLay, ConstraintLayout withNum,
      TextView withNumTxt, ConstraintLayout withoutNum, TextView withoutNumTxt) {
    // The parent must be initialized first, because it records the root view and the binding
    // component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ChoosePayBody = ChoosePayBody;
    this.ChoosePayBody0 = ChoosePayBody0;
    this.abankInfo = abankInfo;
    this.autoPayContainer = autoPayContainer;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.blackLine = blackLine;
    this.blurredCard = blurredCard;
    this.blurredCard1 = blurredCard1;
    this.cardCont1 = cardCont1;
    this.cardCont2 = cardCont2;
    this.cardCvv = cardCvv;
    this.cardDate = cardDate;
    this.cardName = cardName;
    this.cardNum = cardNum;
    this.checkRequisites = checkRequisites;
    this.choosePayCard = choosePayCard;
    this.choosePayNP = choosePayNP;
    this.choosePayNPBody = choosePayNPBody;
    this.choosePayNPContainer = choosePayNPContainer;
    this.choosePayNPFromCard = choosePayNPFromCard;
    this.choosePayNPLabel = choosePayNPLabel;
    this.choosePaymentSystem = choosePaymentSystem;
    this.chooseTypeCard = chooseTypeCard;
    this.cvAppBarImage = cvAppBarImage;
    this.devider13 = devider13;
    this.frameLayout13 = frameLayout13;
    this.imageView = imageView;
    this.imageView57 = imageView57;
    this.imageView59 = imageView59;
    this.mainImage = mainImage;
    this.mainImage1 = mainImage1;
    this.mastercardLay = mastercardLay;
    this.nexBtn1 = nexBtn1;
    this.photoOfferText = photoOfferText;
    this.photoOnCard = photoOnCard;
    this.physicalLay = physicalLay;
    this.rvButtons = rvButtons;
    this.rvConditions = rvConditions;
    this.rvConditionsContainer = rvConditionsContainer;
    this.toolbarView = toolbarView;
    this.tvDecreeLabel = tvDecreeLabel;
    this.tvFromCardLabel = tvFromCardLabel;
    this.tvTitleRvConditions = tvTitleRvConditions;
    this.viewFromCard = viewFromCard;
    this.virtualLay = virtualLay;
    this.visaLay = visaLay;
    this.withNum = withNum;
    this.withNumTxt = withNumTxt;
    this.withoutNum = withoutNum;
    this.withoutNumTxt = withoutNumTxt;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns whatever component the app registered, or null if
   * it registered none.
   */
  @NonNull
  public static FragmentPlatinumChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentPlatinumChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlatinumChooseCardTypeBinding>inflateInternal(inflater, R.layout.fragment_platinum_choose_card_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentPlatinumChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatinumChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false is the plain inflate case.
    return ViewDataBinding.<FragmentPlatinumChooseCardTypeBinding>inflateInternal(inflater, R.layout.fragment_platinum_choose_card_type, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentPlatinumChooseCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatinumChooseCardTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id. The cast assumes view was
    // inflated from fragment_platinum_choose_card_type.
    return (FragmentPlatinumChooseCardTypeBinding)bind(component, view, R.layout.fragment_platinum_choose_card_type);
  }
}
