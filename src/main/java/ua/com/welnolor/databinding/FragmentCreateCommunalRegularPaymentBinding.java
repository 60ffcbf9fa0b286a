/*
 * Exposes final, typed references to the 26 views of fragment_create_communal_regular_payment, so
 * fragment code can read and update them directly. They include a Toolbar, three
 * AppCompatImageViews, two CardFromNew views with their text labels, regularity texts and
 * containers, and an email field in a TextInputLayoutCursorGreen. There are also two Switches, a
 * reset text and a next button inside its own ConstraintLayout. The class only holds references,
 * so any behavior belongs to the code using the binding. As in the other bindings, inflate routes
 * to ViewDataBinding.inflateInternal and bind to ViewDataBinding.bind with this layout id,
 * defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import ua.com.welnolor.R;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;
import ua.com.welnolor.views.motion.CardFromNew;

public abstract class FragmentCreateCommunalRegularPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView alternativeCardInfoTv;

  @NonNull
  public final TextView alternativeCardTv;

  @NonNull
  public final CardFromNew cardFromAlternativeView;

  @NonNull
  public final CardFromNew cardFromView;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  /**
   * email is the text input itself, while emailContainer holds its separate
   * TextInputLayoutCursorGreen wrapper.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayoutCursorGreen emailContainer;

  /**
   * This is android.widget.Switch, not an AppCompat or Material switch; react to it through
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final Switch emailSwitch;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final Switch limitSwitch;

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

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View strokeView;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView toEmailTv;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which matters when passing
   * it to AppCompat APIs such as setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * The 26 views arrive in alphabetical order of their field names. A wrong argument order in the
   * subclass would put a view into another field of the same type, such as swapping the two
   * Switches or the CardFromNew pair, with no type error.
   */
  protected FragmentCreateCommunalRegularPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alternativeCardInfoTv, TextView alternativeCardTv,
      CardFromNew cardFromAlternativeView, CardFromNew cardFromView,
      ConstraintLayout constraintLayout32, TextInputEditText email,
      TextInputLayoutCursorGreen emailContainer, Switch emailSwitch, ImageView imageView8,
      ImageView imageView9, AppCompatImageView ivAdditional, AppCompatImageView ivBack,
      AppCompatImageView ivEnd, Switch limitSwitch, AppCompatTextView nextBtn,
      ConstraintLayout nextLay, TextView regularityDateTv, ConstraintLayout regularityLv,
      TextView regularityTv, TextView resetTv, View strokeView, TextView textView181,
      TextView toEmailTv, Toolbar toolbar, AppCompatTextView tvLabel,
      AppCompatTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeCardInfoTv = alternativeCardInfoTv;
    this.alternativeCardTv = alternativeCardTv;
    this.cardFromAlternativeView = cardFromAlternativeView;
    this.cardFromView = cardFromView;
    this.constraintLayout32 = constraintLayout32;
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailSwitch = emailSwitch;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.limitSwitch = limitSwitch;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.regularityDateTv = regularityDateTv;
    this.regularityLv = regularityLv;
    this.regularityTv = regularityTv;
    this.resetTv = resetTv;
    this.strokeView = strokeView;
    this.textView181 = textView181;
    this.toEmailTv = toEmailTv;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static FragmentCreateCommunalRegularPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCommunalRegularPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCommunalRegularPaymentBinding>inflateInternal(inflater, R.layout.fragment_create_communal_regular_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCommunalRegularPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCommunalRegularPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCommunalRegularPaymentBinding>inflateInternal(inflater, R.layout.fragment_create_communal_regular_payment, null, false, component);
  }

  public static FragmentCreateCommunalRegularPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCommunalRegularPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_create_communal_regular_payment, and the
    // result is not marked @NonNull.
    return (FragmentCreateCommunalRegularPaymentBinding)bind(component, view, R.layout.fragment_create_communal_regular_payment);
  }
}
