package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class ItemSelectCardKidButtonBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView animatableContainerSmallCard;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardContainer;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardInfoContainer;

  @NonNull
  public final RecyclerView dragButton;

  @NonNull
  public final android.widget.FrameLayout flCreditLimitContainer;

  @NonNull
  public final android.widget.FrameLayout flSelectCardsContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLock;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPaymentSystem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivServices;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSmallCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSmallCardAnimation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSmallLock;

  @NonNull
  public final android.widget.LinearLayout llAmountContainer;

  @NonNull
  public final android.widget.LinearLayout llSelectCards;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardLocked;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCardNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreditLimitFake;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDiiaProgramName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFopName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvKidName;

  protected ItemSelectCardKidButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView animatableContainerSmallCard,
      com.google.android.material.card.MaterialCardView cardContainer,
      com.google.android.material.card.MaterialCardView cardInfoContainer,
      RecyclerView dragButton,
      android.widget.FrameLayout flCreditLimitContainer,
      android.widget.FrameLayout flSelectCardsContainer,
      androidx.appcompat.widget.AppCompatImageView ivArrow,
      androidx.appcompat.widget.AppCompatImageView ivCard,
      androidx.appcompat.widget.AppCompatImageView ivLock,
      androidx.appcompat.widget.AppCompatImageView ivPaymentSystem,
      androidx.appcompat.widget.AppCompatImageView ivServices,
      androidx.appcompat.widget.AppCompatImageView ivSmallCard,
      androidx.appcompat.widget.AppCompatImageView ivSmallCardAnimation,
      androidx.appcompat.widget.AppCompatImageView ivSmallLock,
      android.widget.LinearLayout llAmountContainer,
      android.widget.LinearLayout llSelectCards,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvCardLocked,
      androidx.appcompat.widget.AppCompatTextView tvCardName,
      androidx.appcompat.widget.AppCompatTextView tvCardNumber,
      androidx.appcompat.widget.AppCompatTextView tvCreditLimitFake,
      androidx.appcompat.widget.AppCompatTextView tvDiiaProgramName,
      androidx.appcompat.widget.AppCompatTextView tvFopName,
      androidx.appcompat.widget.AppCompatTextView tvKidName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatableContainerSmallCard = animatableContainerSmallCard;
    this.cardContainer = cardContainer;
    this.cardInfoContainer = cardInfoContainer;
    this.dragButton = dragButton;
    this.flCreditLimitContainer = flCreditLimitContainer;
    this.flSelectCardsContainer = flSelectCardsContainer;
    this.ivArrow = ivArrow;
    this.ivCard = ivCard;
    this.ivLock = ivLock;
    this.ivPaymentSystem = ivPaymentSystem;
    this.ivServices = ivServices;
    this.ivSmallCard = ivSmallCard;
    this.ivSmallCardAnimation = ivSmallCardAnimation;
    this.ivSmallLock = ivSmallLock;
    this.llAmountContainer = llAmountContainer;
    this.llSelectCards = llSelectCards;
    this.tvAmount = tvAmount;
    this.tvCardLocked = tvCardLocked;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCreditLimitFake = tvCreditLimitFake;
    this.tvDiiaProgramName = tvDiiaProgramName;
    this.tvFopName = tvFopName;
    this.tvKidName = tvKidName;
  }

  @NonNull
  public static ItemSelectCardKidButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_card_kid_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectCardKidButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCardKidButtonBinding>inflateInternal(inflater, R.layout.item_select_card_kid_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCardKidButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_card_kid_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectCardKidButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCardKidButtonBinding>inflateInternal(inflater, R.layout.item_select_card_kid_button, null, false, component);
  }

  public static ItemSelectCardKidButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectCardKidButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCardKidButtonBinding)bind(component, view, R.layout.item_select_card_kid_button);
  }
}
