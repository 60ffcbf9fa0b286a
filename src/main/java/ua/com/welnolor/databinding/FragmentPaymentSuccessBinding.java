/*
 * Declares typed fields for the seven views of the fragment_payment_success layout, among them a
 * RecyclerView, a Guideline, two images and three texts, along with static factories that create
 * or attach the binding. A subclass resolves the views and hands them to the protected
 * constructor, which stores each in a final field once. The inflate and bind forms without a
 * component argument pass DataBindingUtil's default component to the deprecated forms that accept
 * one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buttonsRv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivCheckTop;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final AppCompatTextView tvMainScreen;

  @NonNull
  public final AppCompatTextView tvSubtitleSuccess;

  @NonNull
  public final AppCompatTextView tvTitleSuccess;

  /**
   * Views come in alphabetical order of their fields; _localFieldCount is handed to the base class
   * as the number of observed fields.
   */
  protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView buttonsRv, Guideline guideLine, AppCompatImageView ivCheckTop,
      AppCompatImageView ivOk, AppCompatTextView tvMainScreen, AppCompatTextView tvSubtitleSuccess,
      AppCompatTextView tvTitleSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsRv = buttonsRv;
    this.guideLine = guideLine;
    this.ivCheckTop = ivCheckTop;
    this.ivOk = ivOk;
    this.tvMainScreen = tvMainScreen;
    this.tvSubtitleSuccess = tvSubtitleSuccess;
    this.tvTitleSuccess = tvTitleSuccess;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; root, when non-null, also supplies
   * its layout parameters.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from fragment_payment_success instead of creating a new
   * one.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentSuccessBinding)bind(component, view, R.layout.fragment_payment_success);
  }
}
