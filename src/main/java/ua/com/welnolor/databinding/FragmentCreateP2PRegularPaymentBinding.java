/*
 * Declares final, typed references to the id-bearing views of a payment form keyed by card number:
 * card number input, target card row, amount field, source card view, regularity row, templates
 * list and a next button. It also provides the static entry points that produce a binding for
 * R.layout.fragment_create_p2_p_regular_payment. Each inflate overload ends in inflateInternal for
 * that layout, and each bind overload attaches to a tree already inflated from it. A subclass maps
 * the views and calls the protected constructor, which stores each reference once.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;

/**
 * Callers hold this abstract type; the object returned by inflate or bind is a subclass that also
 * implements the rebind methods left abstract here.
 */
public abstract class FragmentCreateP2PRegularPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final CardFromNew cardFromView;

  /**
   * The card-number EditText. The amount goes to amountInput, and both share the EditText type, so
   * only the constructor's parameter order tells them apart.
   */
  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final ConstraintLayout cardToLay;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final TextView errorInputAmountTv;

  @NonNull
  public final TextView errorInputCardTv;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final ImageView ivChooseCard;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final TextView regularityDateTv;

  @NonNull
  public final ConstraintLayout regularityLv;

  @NonNull
  public final TextView regularityTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RecyclerView rvTemplates;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View strokeView;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTimeTxt;

  /**
   * Parameters arrive in a fixed order that the subclass constructor must follow slot for slot.
   * Swapping two views of the same type, such as amountInput and cardNumberInput, would compile
   * and run but leave each field on the other view. _localFieldCount goes to the superclass as the
   * number of observed fields.
   */
  protected FragmentCreateP2PRegularPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout amountContainer, EditText amountInput,
      CardFromNew cardFromView, EditText cardNumberInput, ConstraintLayout cardToLay,
      ConstraintLayout constraintLayout26, ConstraintLayout constraintLayout31,
      ConstraintLayout constraintLayout32, TextView errorInputAmountTv, TextView errorInputCardTv,
      ImageView imageView4, ImageView imageView5, ImageView imageView8, ImageView imageView9,
      AppCompatImageView ivAdditional, AppCompatImageView ivBack, AppCompatImageView ivCardIcon,
      ImageView ivChooseCard, AppCompatImageView ivEnd, ImageView ivError,
      LinearLayout linearLayout5, AppCompatTextView nextBtn, ConstraintLayout nextLay,
      TextView regularityDateTv, ConstraintLayout regularityLv, TextView regularityTv,
      TextView resetTv, RecyclerView rvTemplates, View strokeView, TextView textCurrency,
      TextView textView17, TextView textView18, TextView textView181, TextView textView19,
      Toolbar toolbar, AppCompatTextView tvCardName, AppCompatTextView tvCardNumber,
      AppCompatTextView tvLabel, AppCompatTextView tvSubtitle, AppCompatTextView tvTimeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.amountInput = amountInput;
    this.cardFromView = cardFromView;
    this.cardNumberInput = cardNumberInput;
    this.cardToLay = cardToLay;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout31 = constraintLayout31;
    this.constraintLayout32 = constraintLayout32;
    this.errorInputAmountTv = errorInputAmountTv;
    this.errorInputCardTv = errorInputCardTv;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivCardIcon = ivCardIcon;
    this.ivChooseCard = ivChooseCard;
    this.ivEnd = ivEnd;
    this.ivError = ivError;
    this.linearLayout5 = linearLayout5;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.regularityDateTv = regularityDateTv;
    this.regularityLv = regularityLv;
    this.regularityTv = regularityTv;
    this.resetTv = resetTv;
    this.rvTemplates = rvTemplates;
    this.strokeView = strokeView;
    this.textCurrency = textCurrency;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView181 = textView181;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeTxt = tvTimeTxt;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. It uses the
   * default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static FragmentCreateP2PRegularPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the inflated root takes layout params from it; attachToRoot true also
   * adds it as a child. Either way, the returned binding refers to the inflated layout.
   */
  @NonNull
  public static FragmentCreateP2PRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateP2PRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end either here or in the next method, so a change of layout id has to
    // be made in both.
    return ViewDataBinding.<FragmentCreateP2PRegularPaymentBinding>inflateInternal(inflater, R.layout.fragment_create_p2_p_regular_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateP2PRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach, matching the one-argument inflate.
    return ViewDataBinding.<FragmentCreateP2PRegularPaymentBinding>inflateInternal(inflater, R.layout.fragment_create_p2_p_regular_payment, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout without a binding; uses the default
   * component.
   */
  public static FragmentCreateP2PRegularPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateP2PRegularPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's layout is this one, since bind here returns the general
    // ViewDataBinding type.
    return (FragmentCreateP2PRegularPaymentBinding)bind(component, view, R.layout.fragment_create_p2_p_regular_payment);
  }
}
