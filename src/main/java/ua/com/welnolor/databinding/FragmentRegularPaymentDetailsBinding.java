/*
 * Holds typed references to the views of the fragment_regular_payment_details layout, so callers
 * can reach them without findViewById lookups. A caller gets an instance from a static inflate
 * overload, which builds the view tree from that layout, or from bind, which wraps a tree that
 * already exists. Every path goes through ViewDataBinding, which returns an instance of a concrete
 * subclass, because this class is abstract. The protected constructor is the only place the fields
 * are set, and it takes the views in a fixed order that the subclass must match argument for
 * argument. This class declares no binding variables or observable fields, so it is a view holder
 * plus the lifecycle that ViewDataBinding supplies.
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

import com.google.android.flexbox.FlexboxLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;

public abstract class FragmentRegularPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final CardFromNew cardFromView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final ConstraintLayout deleteLay;

  @NonNull
  public final TextView errorInputAmountTv;

  /**
   * FlexboxLayout comes from the Google flexbox library, not from the platform or androidx.
   */
  @NonNull
  public final FlexboxLayout flRegularity;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView81d;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView91;

  @NonNull
  public final ImageView imageView91d;

  @NonNull
  public final ImageView imageViewApple;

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
  public final ConstraintLayout mopPayContactLay;

  @NonNull
  public final LinearLayout mopPayNumberLay;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final ConstraintLayout p2pInternalLay;

  @NonNull
  public final LinearLayout p2pLay;

  @NonNull
  public final TextView regularityDateTv;

  @NonNull
  public final ConstraintLayout regularityLv;

  @NonNull
  public final TextView regularityTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final ConstraintLayout statementLay;

  /**
   * The field is typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View strokeView;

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
  public final TextView textView18;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView181d;

  @NonNull
  public final TextView textView182;

  @NonNull
  public final TextView textView19;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final AppCompatTextView tvCardBalance;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTimeTxt;

  /**
   * The parameters run in name order, so imageView10 comes before imageView8 and sumTv50 comes
   * after sumTv250. Many parameters share a type, so a caller that swaps two same-typed arguments
   * still compiles but wires the wrong view to a field.
   */
  protected FragmentRegularPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText amountInput, CardFromNew cardFromView, ImageView cardIv,
      ConstraintLayout constraintLayout26, ConstraintLayout constraintLayout28,
      ConstraintLayout constraintLayout32, ConstraintLayout deleteLay, TextView errorInputAmountTv,
      FlexboxLayout flRegularity, ImageView imageView10, ImageView imageView8, ImageView imageView81,
      ImageView imageView81d, ImageView imageView9, ImageView imageView91, ImageView imageView91d,
      ImageView imageViewApple, AppCompatImageView ivAdditional, AppCompatImageView ivBack,
      AppCompatImageView ivCardIcon, ImageView ivChooseCard, AppCompatImageView ivEnd,
      ImageView ivError, ConstraintLayout mopPayContactLay, LinearLayout mopPayNumberLay,
      AppCompatTextView nextBtn, ConstraintLayout nextLay, ConstraintLayout p2pInternalLay,
      LinearLayout p2pLay, TextView regularityDateTv, ConstraintLayout regularityLv,
      TextView regularityTv, TextView resetTv, ConstraintLayout statementLay, View strokeView,
      TextView sumTv100, TextView sumTv250, TextView sumTv50, LinearLayout sumsLay,
      TextView textCurrency, TextView textView18, TextView textView181, TextView textView181d,
      TextView textView182, TextView textView19, Toolbar toolbar, TextView tvCard,
      AppCompatTextView tvCardBalance, AppCompatTextView tvCardName, AppCompatTextView tvCardNumber,
      TextView tvContactName, TextView tvContactPhone, AppCompatTextView tvLabel, TextView tvPhone,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTimeTxt) {
    // Java requires this call first. The _localFieldCount argument sizes the slots ViewDataBinding
    // keeps for observed fields, and the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.cardFromView = cardFromView;
    this.cardIv = cardIv;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout28 = constraintLayout28;
    this.constraintLayout32 = constraintLayout32;
    this.deleteLay = deleteLay;
    this.errorInputAmountTv = errorInputAmountTv;
    this.flRegularity = flRegularity;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView81 = imageView81;
    this.imageView81d = imageView81d;
    this.imageView9 = imageView9;
    this.imageView91 = imageView91;
    this.imageView91d = imageView91d;
    this.imageViewApple = imageViewApple;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivCardIcon = ivCardIcon;
    this.ivChooseCard = ivChooseCard;
    this.ivEnd = ivEnd;
    this.ivError = ivError;
    this.mopPayContactLay = mopPayContactLay;
    this.mopPayNumberLay = mopPayNumberLay;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.p2pInternalLay = p2pInternalLay;
    this.p2pLay = p2pLay;
    this.regularityDateTv = regularityDateTv;
    this.regularityLv = regularityLv;
    this.regularityTv = regularityTv;
    this.resetTv = resetTv;
    this.statementLay = statementLay;
    this.strokeView = strokeView;
    this.sumTv100 = sumTv100;
    this.sumTv250 = sumTv250;
    this.sumTv50 = sumTv50;
    this.sumsLay = sumsLay;
    this.textCurrency = textCurrency;
    this.textView18 = textView18;
    this.textView181 = textView181;
    this.textView181d = textView181d;
    this.textView182 = textView182;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.tvCard = tvCard;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvLabel = tvLabel;
    this.tvPhone = tvPhone;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeTxt = tvTimeTxt;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the new tree is added
   * to root; with false, root only supplies layout parameters; with a null root, no parent
   * parameters apply.
   */
  @NonNull
  public static FragmentRegularPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller choose the binding component, and the three-argument
   * form forwards here. inflateInternal does the real inflation with this layout's id, and the
   * explicit type argument fixes the return type.
   */
  @Deprecated
  @NonNull
  public static FragmentRegularPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_regular_payment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentRegularPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument overload with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentRegularPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_regular_payment_details, null, false, component);
  }

  public static FragmentRegularPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegularPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this type.
    return (FragmentRegularPaymentDetailsBinding)bind(component, view, R.layout.fragment_regular_payment_details);
  }
}
