/*
 * Declares typed references to the views of fragment_create_mob_regular_payment and the static
 * factories that produce them. A caller gets an instance through inflate, which builds a new tree
 * from the layout, or through bind, which wraps an existing root. Either way the data binding
 * library picks the concrete subclass, whose constructor finds each view and passes it to the
 * protected constructor here. The fields are public and final, so callers read views straight from
 * the binding, and the set of views is fixed for its lifetime.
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

import com.google.android.flexbox.FlexboxLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;

public abstract class FragmentCreateMobRegularPaymentBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, matching the parameter order of the constructor below;
   * generic names such as constraintLayout26 and textView17 come straight from the view ids.
   */
  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final EditText amountInput;

  /**
   * Typed as the project's own CardFromNew view, so the view in the layout must be of that class,
   * or the cast in the implementation fails.
   */
  @NonNull
  public final CardFromNew cardFromView;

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
  public final TextView errorInputPhoneTv;

  @NonNull
  public final FlexboxLayout flRegularity;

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
  public final EditText phoneNumberInput;

  @NonNull
  public final TextView regularityDateTv;

  @NonNull
  public final ConstraintLayout regularityLv;

  @NonNull
  public final TextView regularityTv;

  @NonNull
  public final TextView resetTv;

  /**
   * This binding only holds the reference; an adapter and layout manager must be set elsewhere
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvTemplates;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View strokeView;

  /**
   * Of the three sibling text views, the suffixes 50, 100 and 250 are part of the ids, and the
   * views appear here in string order (100, 250, 50) rather than by number.
   */
  @NonNull
  public final TextView sumTv100;

  @NonNull
  public final TextView sumTv250;

  @NonNull
  public final TextView sumTv50;

  @NonNull
  public final LinearLayout sumsLay;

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
   * Assigns each argument to the field of the same name, while _bindingComponent and
   * _localFieldCount go to the superclass; no argument is checked for null here.
   */
  protected FragmentCreateMobRegularPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout amountContainer, EditText amountInput,
      CardFromNew cardFromView, ConstraintLayout cardToLay, ConstraintLayout constraintLayout26,
      ConstraintLayout constraintLayout31, ConstraintLayout constraintLayout32,
      TextView errorInputAmountTv, TextView errorInputCardTv, TextView errorInputPhoneTv,
      FlexboxLayout flRegularity, ImageView imageView5, ImageView imageView8, ImageView imageView9,
      AppCompatImageView ivAdditional, AppCompatImageView ivBack, AppCompatImageView ivCardIcon,
      ImageView ivChooseCard, AppCompatImageView ivEnd, ImageView ivError,
      LinearLayout linearLayout5, AppCompatTextView nextBtn, ConstraintLayout nextLay,
      EditText phoneNumberInput, TextView regularityDateTv, ConstraintLayout regularityLv,
      TextView regularityTv, TextView resetTv, RecyclerView rvTemplates, View strokeView,
      TextView sumTv100, TextView sumTv250, TextView sumTv50, LinearLayout sumsLay,
      TextView textCurrency, TextView textView17, TextView textView18, TextView textView181,
      TextView textView19, Toolbar toolbar, AppCompatTextView tvCardName,
      AppCompatTextView tvCardNumber, AppCompatTextView tvLabel, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTimeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.amountInput = amountInput;
    this.cardFromView = cardFromView;
    this.cardToLay = cardToLay;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout31 = constraintLayout31;
    this.constraintLayout32 = constraintLayout32;
    this.errorInputAmountTv = errorInputAmountTv;
    this.errorInputCardTv = errorInputCardTv;
    this.errorInputPhoneTv = errorInputPhoneTv;
    this.flRegularity = flRegularity;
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
    this.phoneNumberInput = phoneNumberInput;
    this.regularityDateTv = regularityDateTv;
    this.regularityLv = regularityLv;
    this.regularityTv = regularityTv;
    this.resetTv = resetTv;
    this.rvTemplates = rvTemplates;
    this.strokeView = strokeView;
    this.sumTv100 = sumTv100;
    this.sumTv250 = sumTv250;
    this.sumTv50 = sumTv50;
    this.sumsLay = sumsLay;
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
   * Parent and attach flag work as in LayoutInflater: root supplies layout params, and
   * attachToRoot set to true adds the new tree to it.
   */
  @NonNull
  public static FragmentCreateMobRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMobRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id, so the returned object is whichever
    // generated implementation the library maps to that layout.
    return ViewDataBinding.<FragmentCreateMobRegularPaymentBinding>inflateInternal(inflater, R.layout.fragment_create_mob_regular_payment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentCreateMobRegularPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMobRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMobRegularPaymentBinding>inflateInternal(inflater, R.layout.fragment_create_mob_regular_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static FragmentCreateMobRegularPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateMobRegularPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (FragmentCreateMobRegularPaymentBinding)bind(component, view, R.layout.fragment_create_mob_regular_payment);
  }
}
