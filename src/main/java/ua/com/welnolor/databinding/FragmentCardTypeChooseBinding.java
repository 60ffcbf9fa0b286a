/*
 * Holds typed references to the views of the fragment_card_type_choose layout and offers static
 * factories that create or attach them. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). On
 * every path a concrete subclass gathers the views and hands them to the protected constructor,
 * which stores each one in a final field, so callers reach views through these fields instead of
 * looking them up by id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import ua.com.welnolor.R;

/**
 * Abstract so that only a subclass can build an instance; the subclass decides where each view
 * comes from and passes all of them through the constructor's fixed parameter order.
 */
public abstract class FragmentCardTypeChooseBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurredCard;

  @NonNull
  public final BlurView blurredCard3;

  @NonNull
  public final BlurView blurredCardHorizontal;

  @NonNull
  public final BlurView blurredCardHorizontal3;

  @NonNull
  public final CardView cardCont;

  @NonNull
  public final CardView cardCont2;

  @NonNull
  public final CardView cardCont3;

  @NonNull
  public final CardView cardContHorizontal;

  @NonNull
  public final CardView cardContHorizontal3;

  @NonNull
  public final CardView cardContentHorizontal2;

  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imageView581;

  @NonNull
  public final ImageView imageView583;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView691;

  @NonNull
  public final ImageView imageView70;

  @NonNull
  public final ImageView imageViewHorizontal58;

  @NonNull
  public final ImageView imageViewHorizontal581;

  @NonNull
  public final ImageView imageViewHorizontal583;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final ConstraintLayout mastercardLay;

  @NonNull
  public final ConstraintLayout messTextLay;

  @NonNull
  public final AppCompatTextView nexBtn1;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView1261;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final ConstraintLayout visaLay;

  /**
   * Parameters are matched by position, not by name, so the subclass must pass views in exactly
   * this order; swapping two arguments of the same type, such as two ImageViews or two CardViews,
   * would still compile but leave fields pointing at the wrong views.
   */
  protected FragmentCardTypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurredCard, BlurView blurredCard3, BlurView blurredCardHorizontal,
      BlurView blurredCardHorizontal3, CardView cardCont, CardView cardCont2, CardView cardCont3,
      CardView cardContHorizontal, CardView cardContHorizontal3, CardView cardContentHorizontal2,
      FrameLayout frameLayout13, ImageView imageView58, ImageView imageView581,
      ImageView imageView583, ImageView imageView69, ImageView imageView691, ImageView imageView70,
      ImageView imageViewHorizontal58, ImageView imageViewHorizontal581,
      ImageView imageViewHorizontal583, AppCompatImageView ivAdditional, AppCompatImageView ivBack,
      AppCompatImageView ivEnd, ConstraintLayout mastercardLay, ConstraintLayout messTextLay,
      AppCompatTextView nexBtn1, TextView textView126, TextView textView1261, TextView textView127,
      Toolbar toolbar, View toolbarShadow, AppCompatTextView tvDecreeLabel,
      AppCompatTextView tvLabel, ConstraintLayout visaLay) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredCard = blurredCard;
    this.blurredCard3 = blurredCard3;
    this.blurredCardHorizontal = blurredCardHorizontal;
    this.blurredCardHorizontal3 = blurredCardHorizontal3;
    this.cardCont = cardCont;
    this.cardCont2 = cardCont2;
    this.cardCont3 = cardCont3;
    this.cardContHorizontal = cardContHorizontal;
    this.cardContHorizontal3 = cardContHorizontal3;
    this.cardContentHorizontal2 = cardContentHorizontal2;
    this.frameLayout13 = frameLayout13;
    this.imageView58 = imageView58;
    this.imageView581 = imageView581;
    this.imageView583 = imageView583;
    this.imageView69 = imageView69;
    this.imageView691 = imageView691;
    this.imageView70 = imageView70;
    this.imageViewHorizontal58 = imageViewHorizontal58;
    this.imageViewHorizontal581 = imageViewHorizontal581;
    this.imageViewHorizontal583 = imageViewHorizontal583;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.mastercardLay = mastercardLay;
    this.messTextLay = messTextLay;
    this.nexBtn1 = nexBtn1;
    this.textView126 = textView126;
    this.textView1261 = textView1261;
    this.textView127 = textView127;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvDecreeLabel = tvDecreeLabel;
    this.tvLabel = tvLabel;
    this.visaLay = visaLay;
  }

  @NonNull
  public static FragmentCardTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that forwards to the four-argument overload with the default binding
    // component, so both paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_type_choose, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_card_type_choose and returns the binding created
    // for it; with attachToRoot false, root only supplies layout parameters and the caller must
    // add the returned view itself.
    return ViewDataBinding.<FragmentCardTypeChooseBinding>inflateInternal(inflater, R.layout.fragment_card_type_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, forwarded with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_type_choose, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view gets no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentCardTypeChooseBinding>inflateInternal(inflater, R.layout.fragment_card_type_choose, null, false, component);
  }

  public static FragmentCardTypeChooseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCardTypeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the result to this type;
    // the cast relies on that layout id producing a FragmentCardTypeChooseBinding subclass.
    return (FragmentCardTypeChooseBinding)bind(component, view, R.layout.fragment_card_type_choose);
  }
}
