/*
 * Gives typed access to the twenty-nine views of the request-to-pay layout, and offers static ways
 * to inflate that layout or attach to a view already inflated from it. The views include EditText
 * inputs for phone, amount and comment, three sum TextViews, and the app's CardFromNew and
 * ToolbarView widgets. Each inflate and bind overload either fills in the default component from
 * DataBindingUtil or forwards directly to ViewDataBinding, which creates the concrete binding. The
 * constructor only stores the references it is given, so any subclass must find the views and pass
 * them in parameter order. No view state is read or changed here.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Abstract, so callers always receive a concrete subclass that has located every view; all fields
 * are final and are set once.
 */
public abstract class FragmentRequestToPayBinding extends ViewDataBinding {
  /**
   * This class attaches no listener or two-way binding to amountInput; it only holds the
   * reference.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView amountTitleTv;

  @NonNull
  public final CardFromNew cardFromView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ConstraintLayout commentLay;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final TextView counterTv;

  @NonNull
  public final TextView errorInputPhoneTv;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageViewApple;

  @NonNull
  public final ConstraintLayout inputDataLay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout mopPayContactLay;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final ConstraintLayout phoneInputLay;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final TextView phoneNumberTitleTxt;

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
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  /**
   * The twenty-nine view arguments are assigned in order to the fields of the same name, and the
   * Impl subclass passes 0 for _localFieldCount. Swapping two arguments of the same type would
   * compile but leave the fields pointing at the wrong views.
   */
  protected FragmentRequestToPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText amountInput, TextView amountTitleTv, CardFromNew cardFromView,
      EditText commentInput, ConstraintLayout commentLay, TextView commentTitleTv,
      TextView counterTv, TextView errorInputPhoneTv, ImageView imageView10, ImageView imageViewApple,
      ConstraintLayout inputDataLay, ImageView ivClose, ImageView ivComment, ImageView ivContact,
      LinearLayout linearLayout5, ConstraintLayout mopPayContactLay, AppCompatTextView nextBtn,
      ConstraintLayout nextLay, ConstraintLayout phoneInputLay, EditText phoneNumberInput,
      TextView phoneNumberTitleTxt, TextView sumTv100, TextView sumTv250, TextView sumTv50,
      LinearLayout sumsLay, TextView textCurrency, ToolbarView toolbarView, TextView tvContactName,
      TextView tvContactPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.amountTitleTv = amountTitleTv;
    this.cardFromView = cardFromView;
    this.commentInput = commentInput;
    this.commentLay = commentLay;
    this.commentTitleTv = commentTitleTv;
    this.counterTv = counterTv;
    this.errorInputPhoneTv = errorInputPhoneTv;
    this.imageView10 = imageView10;
    this.imageViewApple = imageViewApple;
    this.inputDataLay = inputDataLay;
    this.ivClose = ivClose;
    this.ivComment = ivComment;
    this.ivContact = ivContact;
    this.linearLayout5 = linearLayout5;
    this.mopPayContactLay = mopPayContactLay;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.phoneInputLay = phoneInputLay;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberTitleTxt = phoneNumberTitleTxt;
    this.sumTv100 = sumTv100;
    this.sumTv250 = sumTv250;
    this.sumTv50 = sumTv50;
    this.sumsLay = sumsLay;
    this.textCurrency = textCurrency;
    this.toolbarView = toolbarView;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static FragmentRequestToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_request_to_pay through ViewDataBinding.inflateInternal. With
   * attachToRoot false, root only lends its layout parameters, and the caller adds the view
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentRequestToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestToPayBinding>inflateInternal(inflater, R.layout.fragment_request_to_pay, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent view at hand.
   */
  @NonNull
  public static FragmentRequestToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean no parent layout parameters are applied and nothing is attached.
   */
  @Deprecated
  @NonNull
  public static FragmentRequestToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestToPayBinding>inflateInternal(inflater, R.layout.fragment_request_to_pay, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_request_to_pay instead of creating a new one.
   */
  public static FragmentRequestToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestToPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns; it holds only for a
    // view inflated from this layout id.
    return (FragmentRequestToPayBinding)bind(component, view, R.layout.fragment_request_to_pay);
  }
}
