/*
 * Declares typed view references for the fragment_help_pay layout and the static entry points that
 * produce them. Each inflate or bind overload without a component fetches DataBindingUtil's
 * default component. It then delegates to the deprecated overload that takes one, which passes
 * R.layout.fragment_help_pay to ViewDataBinding. The constructor is reachable only from
 * subclasses, which supply the already-located views in parameter order.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;

public abstract class FragmentHelpPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final CardFromNew cardFromViewMob;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final TextView errText;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imageView75;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FrameLayout line2;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final AppCompatTextView tvCounts;

  @NonNull
  public final AppCompatTextView tvMoneyCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPeopleCount;

  @NonNull
  public final AppCompatTextView tvSentToFundTitle;

  /**
   * Parameters follow the field names in alphabetical order, and the first three go straight to
   * ViewDataBinding. Views are matched by position, not by name. For example, errText and
   * textView142 are both TextView, so swapping them in a subclass call still compiles but binds
   * the wrong views.
   */
  protected FragmentHelpPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountInput, CardFromNew cardFromViewMob,
      ConstraintLayout constraintLayout20, ConstraintLayout constraintLayout21, TextView errText,
      Guideline guideLine, AppCompatImageView imageView75, AppCompatImageView ivBack,
      ImageView ivMore, FrameLayout line2, AppCompatTextView nextBtn, ConstraintLayout nextLay,
      TextView textView142, TextView textView143, TextView textView93, AppCompatTextView tvCounts,
      AppCompatTextView tvMoneyCount, TextView tvName, AppCompatTextView tvPeopleCount,
      AppCompatTextView tvSentToFundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.cardFromViewMob = cardFromViewMob;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.errText = errText;
    this.guideLine = guideLine;
    this.imageView75 = imageView75;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.line2 = line2;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView93 = textView93;
    this.tvCounts = tvCounts;
    this.tvMoneyCount = tvMoneyCount;
    this.tvName = tvName;
    this.tvPeopleCount = tvPeopleCount;
    this.tvSentToFundTitle = tvSentToFundTitle;
  }

  @NonNull
  public static FragmentHelpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the call resolves to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHelpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_help_pay under root, attaching it only when
    // attachToRoot is true, and returns the binding built for it. The type argument fixes the
    // result type without a cast.
    return ViewDataBinding.<FragmentHelpPayBinding>inflateInternal(inflater, R.layout.fragment_help_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentHelpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not attach the view and gives
    // its root no parent layout parameters. The caller adds the view later.
    return ViewDataBinding.<FragmentHelpPayBinding>inflateInternal(inflater, R.layout.fragment_help_pay, null, false, component);
  }

  public static FragmentHelpPayBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHelpPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for view, and the result is cast
    // down to this type.
    return (FragmentHelpPayBinding)bind(component, view, R.layout.fragment_help_pay);
  }
}
