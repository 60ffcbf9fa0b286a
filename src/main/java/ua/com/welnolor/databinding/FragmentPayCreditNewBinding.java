/*
 * Declares the typed view fields of the fragment_pay_credit_new layout and the static ways to
 * obtain them. A concrete subclass maps the inflated views and passes each one to the protected
 * constructor, which stores it once in a final field, so callers reach views directly instead of
 * searching by id. The inflate overloads build a new view tree from that layout, and the bind
 * overloads attach to a tree that already exists. The forms without a component argument use
 * DataBindingUtil's default component and call through to the deprecated forms that take one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentPayCreditNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLimitErrorTv;

  @NonNull
  public final EditText amountLimitInput;

  @NonNull
  public final SelectedCardView cardFromView;

  @NonNull
  public final ConstraintLayout cardLay;

  @NonNull
  public final TextView comissTv;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout34;

  @NonNull
  public final TextView creditTv;

  @NonNull
  public final TextView creditTxtTv;

  @NonNull
  public final TextView fromCardTv;

  @NonNull
  public final ConstraintLayout inputLimitSumLay;

  @NonNull
  public final ImageView ivError;

  /**
   * A platform Switch, unlike the SwitchCompat that FragmentPayCreditBindingImpl passes to its
   * base class.
   */
  @NonNull
  public final Switch limitAmountSwitch;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final TextView monthlyPayTv;

  @NonNull
  public final TextView monthlyPayTxtTv;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final TextView textCurrencyLimit;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvRepayTxt;

  /**
   * Arguments arrive in the same order as the fields, sorted by name; _localFieldCount goes to the
   * base class as the number of observed fields the subclass tracks.
   */
  protected FragmentPayCreditNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountLimitErrorTv, EditText amountLimitInput, SelectedCardView cardFromView,
      ConstraintLayout cardLay, TextView comissTv, ConstraintLayout constraintLayout26,
      ConstraintLayout constraintLayout34, TextView creditTv, TextView creditTxtTv,
      TextView fromCardTv, ConstraintLayout inputLimitSumLay, ImageView ivError,
      Switch limitAmountSwitch, TextView limitTv, LinearLayout llHeader,
      LottieAnimationView loaderView, TextView monthlyPayTv, TextView monthlyPayTxtTv,
      AppCompatTextView nextBtn, ConstraintLayout nextLay, TextView textCurrencyLimit, TextView textView3,
      ToolbarView toolbarView, AppCompatTextView tvRepayTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLimitErrorTv = amountLimitErrorTv;
    this.amountLimitInput = amountLimitInput;
    this.cardFromView = cardFromView;
    this.cardLay = cardLay;
    this.comissTv = comissTv;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout34 = constraintLayout34;
    this.creditTv = creditTv;
    this.creditTxtTv = creditTxtTv;
    this.fromCardTv = fromCardTv;
    this.inputLimitSumLay = inputLimitSumLay;
    this.ivError = ivError;
    this.limitAmountSwitch = limitAmountSwitch;
    this.limitTv = limitTv;
    this.llHeader = llHeader;
    this.loaderView = loaderView;
    this.monthlyPayTv = monthlyPayTv;
    this.monthlyPayTxtTv = monthlyPayTxtTv;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.textCurrencyLimit = textCurrencyLimit;
    this.textView3 = textView3;
    this.toolbarView = toolbarView;
    this.tvRepayTxt = tvRepayTxt;
  }

  /**
   * With attachToRoot false the new tree is not added to root, but root, when given, still
   * supplies its layout parameters.
   */
  @NonNull
  public static FragmentPayCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result; the layout id decides which binding is created.
    return ViewDataBinding.<FragmentPayCreditNewBinding>inflateInternal(inflater, R.layout.fragment_pay_credit_new, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the layout's root are not turned into
   * parameters, and the tree stays detached.
   */
  @NonNull
  public static FragmentPayCreditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayCreditNewBinding>inflateInternal(inflater, R.layout.fragment_pay_credit_new, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, such as a fragment's existing view, instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentPayCreditNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayCreditNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (FragmentPayCreditNewBinding)bind(component, view, R.layout.fragment_pay_credit_new);
  }
}
