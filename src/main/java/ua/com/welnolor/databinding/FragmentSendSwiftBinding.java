/*
 * Declares twenty-one final view fields for the fragment_send_swift layout, mixing
 * ConstraintLayout containers, text views and image views, plus an AppCompatImageView for ivBack.
 * The class is abstract: FragmentSendSwiftBindingImpl finds the views and hands them to the
 * protected constructor. Callers get an instance through the static inflate methods, which create
 * the view tree from the layout, or through bind, which wraps an existing tree. The overloads
 * without a component parameter pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentSendSwiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout expandedLay;

  @NonNull
  public final ConstraintLayout goToSwiftLay;

  @NonNull
  public final TextView howMakePaymentPointsTv;

  @NonNull
  public final TextView howMakePaymentSecondPointsTv;

  @NonNull
  public final TextView howMakePaymentSecondTv;

  @NonNull
  public final TextView howMakePaymentTv;

  @NonNull
  public final TextView howUseTv;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView infoIv;

  /**
   * The view at this id must be an AppCompatImageView or a subclass of it, because
   * FragmentSendSwiftBindingImpl casts its slot to that type.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout rollBtn;

  @NonNull
  public final TextView rollTv;

  @NonNull
  public final TextView swiftBtnTxt;

  @NonNull
  public final ConstraintLayout textLay;

  @NonNull
  public final TextView titleSystem1;

  /**
   * Parameter order is alphabetical by field name and must match the cast list in
   * FragmentSendSwiftBindingImpl, which reads each view from its mapped slot. For example, arrowIv
   * comes first and is taken from slot 14.
   */
  protected FragmentSendSwiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, ConstraintLayout constraintLayout8, ConstraintLayout expandedLay,
      ConstraintLayout goToSwiftLay, TextView howMakePaymentPointsTv,
      TextView howMakePaymentSecondPointsTv, TextView howMakePaymentSecondTv,
      TextView howMakePaymentTv, TextView howUseTv, ImageView imageView15, ImageView imageView16,
      ImageView imageView21, ImageView imageView22, ImageView imageView52, ImageView infoIv,
      AppCompatImageView ivBack, ConstraintLayout rollBtn, TextView rollTv, TextView swiftBtnTxt,
      ConstraintLayout textLay, TextView titleSystem1) {
    // _localFieldCount sizes the base class's storage for field observers; the subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.constraintLayout8 = constraintLayout8;
    this.expandedLay = expandedLay;
    this.goToSwiftLay = goToSwiftLay;
    this.howMakePaymentPointsTv = howMakePaymentPointsTv;
    this.howMakePaymentSecondPointsTv = howMakePaymentSecondPointsTv;
    this.howMakePaymentSecondTv = howMakePaymentSecondTv;
    this.howMakePaymentTv = howMakePaymentTv;
    this.howUseTv = howUseTv;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView52 = imageView52;
    this.infoIv = infoIv;
    this.ivBack = ivBack;
    this.rollBtn = rollBtn;
    this.rollTv = rollTv;
    this.swiftBtnTxt = swiftBtnTxt;
    this.textLay = textLay;
    this.titleSystem1 = titleSystem1;
  }

  @NonNull
  public static FragmentSendSwiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the application set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSwiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.fragment_send_swift, optionally attaches it to root, and
    // returns the binding registered for that layout.
    return ViewDataBinding.<FragmentSendSwiftBinding>inflateInternal(inflater, R.layout.fragment_send_swift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendSwiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSwiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters declared on the root are not applied until it
    // is added to a container.
    return ViewDataBinding.<FragmentSendSwiftBinding>inflateInternal(inflater, R.layout.fragment_send_swift, null, false, component);
  }

  public static FragmentSendSwiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendSwiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result to this type; the layout id passed is always
    // fragment_send_swift.
    return (FragmentSendSwiftBinding)bind(component, view, R.layout.fragment_send_swift);
  }
}
