/*
 * Holds direct references to the 35 views of the fragment_edit_communal_payment layout and
 * provides static factories that inflate that layout or bind an existing view of it. The short
 * inflate and bind overloads fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated Object-component overloads, which are the only ones that name the layout id. The
 * protected constructor only receives and stores views. The concrete subclass that searches the
 * hierarchy therefore decides which view lands in which field; each field is final and set exactly
 * once.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.views.TextInputLayoutCursorGreen;
import ua.com.welnolor.views.motion.CardFromNew;

public abstract class FragmentEditCommunalPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView alternativeCardInfoTv;

  @NonNull
  public final TextView alternativeCardTv;

  @NonNull
  public final TextView amountErrorTv;

  /**
   * amountInput and amountLimitInput are plain EditText views, while email further down is a
   * Material TextInputEditText.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ConstraintLayout amountLay;

  @NonNull
  public final TextView amountLimitErrorTv;

  @NonNull
  public final EditText amountLimitInput;

  @NonNull
  public final TextView byDebtTv;

  /**
   * cardFromAlternativeView and cardFromView share the CardFromNew type, so only their position in
   * the constructor tells them apart.
   */
  @NonNull
  public final CardFromNew cardFromAlternativeView;

  @NonNull
  public final CardFromNew cardFromView;

  @NonNull
  public final ConstraintLayout constantAmountLay;

  @NonNull
  public final TextView constantSumTv;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayoutCursorGreen emailContainer;

  /**
   * emailSwitch, limitAmountSwitch and limitSwitch are all platform android.widget.Switch views,
   * not AppCompat or Material switches.
   */
  @NonNull
  public final Switch emailSwitch;

  @NonNull
  public final TextView infoLimitTxt;

  @NonNull
  public final ConstraintLayout inputLimitSumLay;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final Switch limitAmountSwitch;

  @NonNull
  public final ConstraintLayout limitLay;

  @NonNull
  public final Switch limitSwitch;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textCurrencyLimit;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView toEmailTv;

  /**
   * This toolbar is an AppCompat Toolbar, unlike the marketplace binding, where the field of the
   * same name is a ConstraintLayout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPaymentTypeTxt;

  /**
   * Parameters follow the alphabetical order of the field names. Twelve are TextView, six
   * ConstraintLayout and three AppCompatImageView, so a subclass that passes two views of one type
   * in swapped positions still compiles but fills the wrong fields. _localFieldCount goes straight
   * to the base class, which tracks that many observable slots.
   */
  protected FragmentEditCommunalPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alternativeCardInfoTv, TextView alternativeCardTv,
      TextView amountErrorTv, EditText amountInput, ConstraintLayout amountLay,
      TextView amountLimitErrorTv, EditText amountLimitInput, TextView byDebtTv,
      CardFromNew cardFromAlternativeView, CardFromNew cardFromView,
      ConstraintLayout constantAmountLay, TextView constantSumTv,
      ConstraintLayout constraintLayout32, TextInputEditText email,
      TextInputLayoutCursorGreen emailContainer, Switch emailSwitch, TextView infoLimitTxt,
      ConstraintLayout inputLimitSumLay, AppCompatImageView ivAdditional, AppCompatImageView ivBack,
      AppCompatImageView ivEnd, Switch limitAmountSwitch, ConstraintLayout limitLay,
      Switch limitSwitch, TextView limitTv, LinearLayout linearLayout6, AppCompatTextView nextBtn,
      ConstraintLayout nextLay, TextView textCurrency, TextView textCurrencyLimit,
      TextView textView18, TextView toEmailTv, Toolbar toolbar, AppCompatTextView tvLabel,
      AppCompatTextView tvPaymentTypeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeCardInfoTv = alternativeCardInfoTv;
    this.alternativeCardTv = alternativeCardTv;
    this.amountErrorTv = amountErrorTv;
    this.amountInput = amountInput;
    this.amountLay = amountLay;
    this.amountLimitErrorTv = amountLimitErrorTv;
    this.amountLimitInput = amountLimitInput;
    this.byDebtTv = byDebtTv;
    this.cardFromAlternativeView = cardFromAlternativeView;
    this.cardFromView = cardFromView;
    this.constantAmountLay = constantAmountLay;
    this.constantSumTv = constantSumTv;
    this.constraintLayout32 = constraintLayout32;
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailSwitch = emailSwitch;
    this.infoLimitTxt = infoLimitTxt;
    this.inputLimitSumLay = inputLimitSumLay;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.limitAmountSwitch = limitAmountSwitch;
    this.limitLay = limitLay;
    this.limitSwitch = limitSwitch;
    this.limitTv = limitTv;
    this.linearLayout6 = linearLayout6;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.textCurrency = textCurrency;
    this.textCurrencyLimit = textCurrencyLimit;
    this.textView18 = textView18;
    this.toEmailTv = toEmailTv;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.tvPaymentTypeTxt = tvPaymentTypeTxt;
  }

  @NonNull
  public static FragmentEditCommunalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditCommunalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching it when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentEditCommunalPaymentBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_edit_communal_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCommunalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent argument the call goes through the two-argument overload, which inflates
    // the layout detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditCommunalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout parameters from the XML are not applied until the
    // hierarchy is added to a container; the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentEditCommunalPaymentBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_edit_communal_payment, null, false, component);
  }

  public static FragmentEditCommunalPaymentBinding bind(@NonNull View view) {
    // Binds a hierarchy that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditCommunalPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the given layout id; the cast expects that binding to
    // be of this type, so the view must come from this layout.
    return (FragmentEditCommunalPaymentBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_edit_communal_payment);
  }
}
