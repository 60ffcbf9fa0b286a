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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class FragmentCardPageNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView animatableContainerSmallCard;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialCardView cardInfoContainer;

  @NonNull
  public final ConstraintLayout clContainerInfo;

  @NonNull
  public final RecyclerView dragButton;

  @NonNull
  public final LinearLayout flCreditLimitContainer;

  @NonNull
  public final ConstraintLayout flSelectCards;

  @NonNull
  public final FrameLayout flSelectCardsContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivPaymentSystem;

  @NonNull
  public final AppCompatImageView ivServices;

  @NonNull
  public final AppCompatImageView ivSmallCard;

  @NonNull
  public final AppCompatImageView ivSmallCardAnimation;

  @NonNull
  public final AppCompatImageView ivSmallLock;

  @NonNull
  public final ConstraintLayout llAmountContainer;

  @NonNull
  public final LinearLayout llSelectCards;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCardLocked;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCreditLimitBottom;

  @NonNull
  public final AppCompatTextView tvCreditLimitFake;

  @NonNull
  public final AppCompatTextView tvCreditLimitTop;

  @NonNull
  public final AppCompatTextView tvDiiaProgramName;

  /**
   * The 26 views come in field declaration order, alphabetical by id. A binding built elsewhere
   * must pass them in exactly this order, because many share a type (AppCompatTextView,
   * AppCompatImageView, ConstraintLayout), so a swap still compiles and only shows up at runtime.
   */
  protected FragmentCardPageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView animatableContainerSmallCard, ConstraintLayout cardContainer,
      MaterialCardView cardInfoContainer, ConstraintLayout clContainerInfo,
      RecyclerView dragButton, LinearLayout flCreditLimitContainer, ConstraintLayout flSelectCards,
      FrameLayout flSelectCardsContainer, Guideline guideLine, AppCompatImageView ivArrow,
      AppCompatImageView ivLock, AppCompatImageView ivPaymentSystem, AppCompatImageView ivServices,
      AppCompatImageView ivSmallCard, AppCompatImageView ivSmallCardAnimation,
      AppCompatImageView ivSmallLock, ConstraintLayout llAmountContainer,
      LinearLayout llSelectCards, AppCompatTextView tvAmount, AppCompatTextView tvCardLocked,
      AppCompatTextView tvCardName, AppCompatTextView tvCardNumber,
      AppCompatTextView tvCreditLimitBottom, AppCompatTextView tvCreditLimitFake,
      AppCompatTextView tvCreditLimitTop, AppCompatTextView tvDiiaProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatableContainerSmallCard = animatableContainerSmallCard;
    this.cardContainer = cardContainer;
    this.cardInfoContainer = cardInfoContainer;
    this.clContainerInfo = clContainerInfo;
    this.dragButton = dragButton;
    this.flCreditLimitContainer = flCreditLimitContainer;
    this.flSelectCards = flSelectCards;
    this.flSelectCardsContainer = flSelectCardsContainer;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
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
    this.tvCreditLimitBottom = tvCreditLimitBottom;
    this.tvCreditLimitFake = tvCreditLimitFake;
    this.tvCreditLimitTop = tvCreditLimitTop;
    this.tvDiiaProgramName = tvDiiaProgramName;
  }

  @NonNull
  public static FragmentCardPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the deprecated overload that does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to.
   * @param attachToRoot whether the root should be attached to the layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new view outside root and only borrows its layout params.
    // Constraints and guideline positions are resolved once the view is laid out in its final
    // parent.
    return ViewDataBinding.<FragmentCardPageNewBinding>inflateInternal(inflater, R.layout.fragment_card_page_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root element's layout_width and layout_height are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentCardPageNewBinding>inflateInternal(inflater, R.layout.fragment_card_page_new, null, false, component);
  }

  @NonNull
  public static FragmentCardPageNewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param view The root view of the inflated binding layout. Use {@link #getRoot()} to access it
   *             later.
   * @param component The DataBindingComponent or null.
   * @return The bound binding.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardPageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_card_page_new. A view from any other
    // layout is rejected.
    return (FragmentCardPageNewBinding)bind(component, view, R.layout.fragment_card_page_new);
  }
}
