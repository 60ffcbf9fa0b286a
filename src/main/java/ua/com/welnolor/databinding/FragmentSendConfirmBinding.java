/*
 * Wraps the views of the layout fragment_send_confirm as public final fields, so a screen can
 * reach each widget without looking it up by id. A concrete subclass passes every view into the
 * protected constructor, which stores them once and never changes them. The static inflate methods
 * build the layout through ViewDataBinding.inflateInternal and return the typed binding. The bind
 * methods attach to a view tree that has already been inflated. The overloads without a component
 * argument forward to the deprecated ones, using DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;

/**
 * Abstract: instances come only from a subclass constructor, reached through inflate or bind,
 * never by direct construction.
 */
public abstract class FragmentSendConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView buttonInfo;

  @NonNull
  public final TextView buttonInfoComiss;

  @NonNull
  public final AppCompatTextView buttonSend;

  /**
   * CardFromNew is a custom view from this project; the binding only keeps a reference to it and
   * calls nothing on it.
   */
  @NonNull
  public final CardFromNew cardFromView;

  @NonNull
  public final CardFromNew cardFromView2;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView comissWithDeicTv;

  @NonNull
  public final TextView comissWithDisc;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final FrameLayout frameLayout20;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView pol;

  @NonNull
  public final EditText promoEt;

  @NonNull
  public final ConstraintLayout promoLay;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView promocodeTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final TextView sumKomis;

  @NonNull
  public final TextView sumPay;

  @NonNull
  public final TextView sumSend;

  @NonNull
  public final TextView sumWithDisc;

  /**
   * The two Switch fields are plain references; any checked-state listeners must be attached by
   * the code that holds this binding.
   */
  @NonNull
  public final Switch switchCard;

  @NonNull
  public final Switch switchPromo;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textViewComPay;

  @NonNull
  public final TextView titleSystem;

  @NonNull
  public final TextView toPayComiss;

  @NonNull
  public final TextView toPayTransf;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Many neighbours share the type TextView, so swapping two arguments still compiles but
   * silently points fields at the wrong widgets; a subclass must keep this exact order.
   */
  protected FragmentSendConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyBtn, TextView buttonInfo, TextView buttonInfoComiss,
      AppCompatTextView buttonSend, CardFromNew cardFromView, CardFromNew cardFromView2,
      AppCompatCheckBox checkBox2, TextView checkText, TextView comissWithDeicTv,
      TextView comissWithDisc, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout8, TextView country, TextView discountAmount,
      FrameLayout frameLayout10, FrameLayout frameLayout20, ImageView imageView53,
      AppCompatImageView ivBack, TextView pol, EditText promoEt, ConstraintLayout promoLay,
      TextView promoText, TextView promocodeTv, TextView promptTv, TextView sumKomis,
      TextView sumPay, TextView sumSend, TextView sumWithDisc, Switch switchCard,
      Switch switchPromo, TextView textView115, TextView textView116, TextView textView117,
      TextView textView118, TextView textView123, TextView textView124, TextView textView126,
      TextView textView127, TextView textViewComPay, TextView titleSystem, TextView toPayComiss,
      TextView toPayTransf) {
    // The superclass keeps the component, the root view and _localFieldCount, the number of
    // observable fields it tracks; the assignments below then fill each final field exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.buttonInfo = buttonInfo;
    this.buttonInfoComiss = buttonInfoComiss;
    this.buttonSend = buttonSend;
    this.cardFromView = cardFromView;
    this.cardFromView2 = cardFromView2;
    this.checkBox2 = checkBox2;
    this.checkText = checkText;
    this.comissWithDeicTv = comissWithDeicTv;
    this.comissWithDisc = comissWithDisc;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout8 = constraintLayout8;
    this.country = country;
    this.discountAmount = discountAmount;
    this.frameLayout10 = frameLayout10;
    this.frameLayout20 = frameLayout20;
    this.imageView53 = imageView53;
    this.ivBack = ivBack;
    this.pol = pol;
    this.promoEt = promoEt;
    this.promoLay = promoLay;
    this.promoText = promoText;
    this.promocodeTv = promocodeTv;
    this.promptTv = promptTv;
    this.sumKomis = sumKomis;
    this.sumPay = sumPay;
    this.sumSend = sumSend;
    this.sumWithDisc = sumWithDisc;
    this.switchCard = switchCard;
    this.switchPromo = switchPromo;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView126 = textView126;
    this.textView127 = textView127;
    this.textViewComPay = textViewComPay;
    this.titleSystem = titleSystem;
    this.toPayComiss = toPayComiss;
    this.toPayTransf = toPayTransf;
  }

  /**
   * Follows LayoutInflater semantics: with attachToRoot true the new tree is added to root, and
   * with false root only supplies layout parameters; root may be null.
   */
  @NonNull
  public static FragmentSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_send_confirm; the component is handed through untouched
    // and may be null.
    return ViewDataBinding.<FragmentSendConfirmBinding>inflateInternal(inflater, R.layout.fragment_send_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentSendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the inflated tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSendConfirmBinding>inflateInternal(inflater, R.layout.fragment_send_confirm, null, false, component);
  }

  /**
   * The view should be the root of a fragment_send_confirm tree, because the result is cast to
   * this binding type.
   */
  public static FragmentSendConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding; the cast narrows it to this
    // layout's binding.
    return (FragmentSendConfirmBinding)bind(component, view, R.layout.fragment_send_confirm);
  }
}
