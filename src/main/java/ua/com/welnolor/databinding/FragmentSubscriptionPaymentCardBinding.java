/*
 * Exposes the nine views of the fragment_subscription_payment_card layout as typed fields,
 * together with static inflate and bind entry points. Those views are a card view, an expandable
 * ConstraintLayout, an icon, a RecyclerView of actions, four text views and a plain View.
 * Inflating goes through R.layout.fragment_subscription_payment_card, while bind wraps a root that
 * was already inflated. ViewDataBinding resolves either route by layout id to a concrete subclass,
 * which passes the looked-up views into the protected constructor once.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class FragmentSubscriptionPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clCardToExpand;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final RecyclerView rvActionBtns;

  @NonNull
  public final AppCompatTextView tvCardBalance;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDisableCard;

  /**
   * The nine views must be passed in this order, which follows their field names. The subclass
   * picks each one from its lookup array by slot, not by position here.
   */
  protected FragmentSubscriptionPaymentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ConstraintLayout clCardToExpand,
      AppCompatImageView ivCardIcon, RecyclerView rvActionBtns, AppCompatTextView tvCardBalance,
      AppCompatTextView tvCardName, AppCompatTextView tvCardNumber, AppCompatTextView tvTitle,
      View vDisableCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clCardToExpand = clCardToExpand;
    this.ivCardIcon = ivCardIcon;
    this.rvActionBtns = rvActionBtns;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
    this.vDisableCard = vDisableCard;
  }

  @NonNull
  public static FragmentSubscriptionPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil was given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class to build. With attachToRoot true, the new tree is
    // also added to root.
    return ViewDataBinding.<FragmentSubscriptionPaymentCardBinding>inflateInternal(inflater, R.layout.fragment_subscription_payment_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root has no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<FragmentSubscriptionPaymentCardBinding>inflateInternal(inflater, R.layout.fragment_subscription_payment_card, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionPaymentCardBinding bind(@NonNull View view) {
    // Binds to an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_subscription_payment_card, or the layout-id
    // lookup cannot return this binding type.
    return (FragmentSubscriptionPaymentCardBinding)bind(component, view, R.layout.fragment_subscription_payment_card);
  }
}
