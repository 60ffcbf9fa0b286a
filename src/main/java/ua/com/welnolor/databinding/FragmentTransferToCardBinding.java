/*
 * Holds typed references to every view and included layout in the transfer-to-card layout, and
 * offers static factories that inflate that layout or bind an existing view tree to it. Each
 * inflate and bind overload without a component argument fetches the default component from
 * DataBindingUtil. It passes that component to a deprecated overload taking it as Object, which
 * hands the layout id R.layout.fragment_transfer_to_card to ViewDataBinding. The concrete subclass
 * fills the final fields once through the protected constructor, so callers read views from the
 * fields instead of searching the hierarchy.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.InputAmountTransferView;
import ua.com.welnolor.core.modules.views.NextButtonView;
import ua.com.welnolor.views.motion.CardFromView;
import ua.com.welnolor.core.modules.views.TransferToCardView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentTransferToCardBinding extends ViewDataBinding {
  /**
   * canBuyCurrency and infoBlock share the type ItemCanBuyCurrencyMessageBinding because they are
   * two separate instances of the same included item layout; templateEditActions is likewise a
   * nested binding rather than a plain view.
   */
  @NonNull
  public final ItemCanBuyCurrencyMessageBinding canBuyCurrency;

  @NonNull
  public final CardFromView cardFromView;

  @NonNull
  public final TransferToCardView cardToView;

  @NonNull
  public final ConstraintLayout cvAmountContainer;

  @NonNull
  public final ConstraintLayout cvContainer;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flCardLoaderContainer;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ItemCanBuyCurrencyMessageBinding infoBlock;

  @NonNull
  public final InputAmountTransferView inputAmountView;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final NextButtonView nextButton;

  @NonNull
  public final ConstraintLayout r2pLayout;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final ItemBottomCancelSaveActionsBinding templateEditActions;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vCardsBackground;

  @NonNull
  public final View vClickListenerBottom;

  @NonNull
  public final View vClickListenerTop;

  @NonNull
  public final View vClickOnAmountContainer;

  @NonNull
  public final View vClickOnCardContainer;

  @NonNull
  public final View vDivider;

  /**
   * Receives each reference already looked up and cast by the subclass, and _localFieldCount tells
   * the base class how many observable slots to reserve for change tracking. Arguments are
   * positional and several share a type, so their order must match the field list exactly.
   */
  protected FragmentTransferToCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCanBuyCurrencyMessageBinding canBuyCurrency, CardFromView cardFromView,
      TransferToCardView cardToView, ConstraintLayout cvAmountContainer,
      ConstraintLayout cvContainer, FrameLayout flBottom, FrameLayout flCardLoaderContainer,
      FrameLayout flTop, ImageView imageView14, ImageView imageView15,
      ItemCanBuyCurrencyMessageBinding infoBlock, InputAmountTransferView inputAmountView,
      LottieAnimationView loaderView, NextButtonView nextButton, ConstraintLayout r2pLayout,
      RecyclerView rvContacts, ItemBottomCancelSaveActionsBinding templateEditActions,
      LargeToolbar toolbarView, AppCompatTextView tvTitle, View vCardsBackground,
      View vClickListenerBottom, View vClickListenerTop, View vClickOnAmountContainer,
      View vClickOnCardContainer, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canBuyCurrency = canBuyCurrency;
    this.cardFromView = cardFromView;
    this.cardToView = cardToView;
    this.cvAmountContainer = cvAmountContainer;
    this.cvContainer = cvContainer;
    this.flBottom = flBottom;
    this.flCardLoaderContainer = flCardLoaderContainer;
    this.flTop = flTop;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.infoBlock = infoBlock;
    this.inputAmountView = inputAmountView;
    this.loaderView = loaderView;
    this.nextButton = nextButton;
    this.r2pLayout = r2pLayout;
    this.rvContacts = rvContacts;
    this.templateEditActions = templateEditActions;
    this.toolbarView = toolbarView;
    this.tvTitle = tvTitle;
    this.vCardsBackground = vCardsBackground;
    this.vClickListenerBottom = vClickListenerBottom;
    this.vClickListenerTop = vClickListenerTop;
    this.vClickOnAmountContainer = vClickOnAmountContainer;
    this.vClickOnCardContainer = vClickOnCardContainer;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FragmentTransferToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Because attachToRoot is passed through, a non-null root with attachToRoot false still lets
    // the parent supply layout parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed fragment_transfer_to_card layout and returns the binding
    // for its root; the explicit type argument fixes the return type of that generic call.
    return ViewDataBinding.<FragmentTransferToCardBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferToCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the component-taking overload inflates with a null
    // root and attachToRoot false: the view comes back detached and its root's layout_ attributes
    // have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferToCardBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_card, null, false, component);
  }

  @NonNull
  public static FragmentTransferToCardBinding bind(@NonNull View view) {
    // Meant for a view tree that was already inflated from this layout; it reuses the default
    // component like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTransferToCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for the given view and layout id and returns it as
    // ViewDataBinding, hence the cast to this type.
    return (FragmentTransferToCardBinding)bind(component, view, R.layout.fragment_transfer_to_card);
  }
}
