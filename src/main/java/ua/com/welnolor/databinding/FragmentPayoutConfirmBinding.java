/*
 * Exposes the views of fragment_payout_confirm as public final fields, so a fragment can fill and
 * read them directly. The protected constructor sets the fields once, using views a concrete
 * subclass has already found. The static inflate and bind methods obtain that subclass through
 * ViewDataBinding. Calls without a component substitute DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. The layout ID therefore appears only in those three
 * overloads.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;

public abstract class FragmentPayoutConfirmBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView, so only text-view methods are available; a click listener is
   * attached through the plain View API.
   */
  @NonNull
  public final AppCompatTextView buttonGetPay;

  @NonNull
  public final TextView buttonInfoComiss;

  /**
   * Typed as the app's own CardFromNew class, so the layout element behind it must be that class
   * or a subclass, or the subclass's cast fails at construction.
   */
  @NonNull
  public final CardFromNew cardFromView;

  /**
   * The checked state lives in the view itself; this binding keeps no copy of it.
   */
  @NonNull
  public final AppCompatCheckBox checkBox3;

  @NonNull
  public final TextView checkDogText;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView countrySend;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final FrameLayout frameLayout20;

  @NonNull
  public final ImageView imageView522;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView sumReq;

  @NonNull
  public final TextView sumTransf;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView1161;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView1181;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView titleSystem2;

  @NonNull
  public final TextView transferNumber;

  @NonNull
  public final TextView transferSum;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must pass each view in exactly this position. Swapping two views of the
   * same type, such as two TextViews, still compiles but wires the wrong view to the field.
   */
  protected FragmentPayoutConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonGetPay, TextView buttonInfoComiss,
      CardFromNew cardFromView, AppCompatCheckBox checkBox3, TextView checkDogText,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout8,
      TextView countrySend, TextView exchangeRate, FrameLayout frameLayout10,
      FrameLayout frameLayout20, ImageView imageView522, AppCompatImageView ivBack,
      TextView senderName, TextView sumReq, TextView sumTransf, TextView textView116,
      TextView textView1161, TextView textView117, TextView textView118, TextView textView1181,
      TextView textView119, TextView textView124, TextView titleSystem2, TextView transferNumber,
      TextView transferSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetPay = buttonGetPay;
    this.buttonInfoComiss = buttonInfoComiss;
    this.cardFromView = cardFromView;
    this.checkBox3 = checkBox3;
    this.checkDogText = checkDogText;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout8 = constraintLayout8;
    this.countrySend = countrySend;
    this.exchangeRate = exchangeRate;
    this.frameLayout10 = frameLayout10;
    this.frameLayout20 = frameLayout20;
    this.imageView522 = imageView522;
    this.ivBack = ivBack;
    this.senderName = senderName;
    this.sumReq = sumReq;
    this.sumTransf = sumTransf;
    this.textView116 = textView116;
    this.textView1161 = textView1161;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView1181 = textView1181;
    this.textView119 = textView119;
    this.textView124 = textView124;
    this.titleSystem2 = titleSystem2;
    this.transferNumber = transferNumber;
    this.transferSum = transferSum;
  }

  @NonNull
  public static FragmentPayoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the call then works the same as passing null explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
    // library creates for it, cast to this type. When attachToRoot is true, the new view is added
    // to root.
    return ViewDataBinding.<FragmentPayoutConfirmBinding>inflateInternal(inflater, R.layout.fragment_payout_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent. The caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent is used for layout params and nothing is attached.
    return ViewDataBinding.<FragmentPayoutConfirmBinding>inflateInternal(inflater, R.layout.fragment_payout_confirm, null, false, component);
  }

  @NonNull
  public static FragmentPayoutConfirmBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_payout_confirm, for example one handed to a
    // fragment's onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayoutConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which binding the library builds. The cast assumes the result is a
    // FragmentPayoutConfirmBinding, which holds for this layout.
    return (FragmentPayoutConfirmBinding)bind(component, view, R.layout.fragment_payout_confirm);
  }
}
