/*
 * Gives typed access to the views of the fragment_detail_transfer2 layout, plus static entry
 * points that create it by inflating the layout or by binding a view already built from it. Every
 * field is a final view reference, set once by the protected constructor that a concrete subclass
 * calls with the views it has located. The fields are mostly TextView and ConstraintLayout
 * instances, along with image views, a ProgressBar, a FrameLayout and a RecyclerView. Overloads
 * without a component use DataBindingUtil's default and forward to deprecated overloads that pass
 * this layout's id to the library.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentDetailTransfer2Binding extends ViewDataBinding {
  /**
   * All 33 fields are non-null and final. They are declared, and passed to the constructor, in
   * string order, so constraintLayout10 and constraintLayout131 come before constraintLayout8.
   */
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView buttonInfoError;

  @NonNull
  public final ConstraintLayout cardLay;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout131;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryTitleTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final FrameLayout frameLayout10;

  /**
   * ivBack and ivCardIcon are AppCompatImageView, while ivChooseCard and transferLogoIv are plain
   * ImageView; casts in calling code must match these types.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final ImageView ivChooseCard;

  @NonNull
  public final TextView numTitleTv;

  @NonNull
  public final TextView payPayout;

  @NonNull
  public final TextView pol;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ConstraintLayout progressLayNum;

  @NonNull
  public final TextView receiveFeeSum;

  @NonNull
  public final TextView receiveFeeSumTxt;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView statusPay;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView1241;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView transferLogoIv;

  /**
   * The two card text fields are AppCompatTextView, unlike the plain TextView fields above.
   */
  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  /**
   * The argument order must match the field order exactly. Since many parameters share the
   * TextView type, a swapped argument would compile and silently bind the wrong view.
   */
  protected FragmentDetailTransfer2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, TextView buttonInfoError, ConstraintLayout cardLay,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout131,
      ConstraintLayout constraintLayout25, ConstraintLayout constraintLayout8, TextView country,
      TextView countryTitleTv, TextView dateTv, FrameLayout frameLayout10,
      AppCompatImageView ivBack, AppCompatImageView ivCardIcon, ImageView ivChooseCard,
      TextView numTitleTv, TextView payPayout, TextView pol, ProgressBar progressBar3,
      ConstraintLayout progressLayNum, TextView receiveFeeSum, TextView receiveFeeSumTxt,
      RecyclerView rvButtons, TextView statusPay, TextView subTitleTv, TextView textNum,
      TextView textView116, TextView textView118, TextView textView1241, TextView textView126,
      TextView titleTv, ImageView transferLogoIv, AppCompatTextView tvCardName,
      AppCompatTextView tvCardNumber) {
    // The local field count goes straight to ViewDataBinding, which uses it as the number of
    // observed fields a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.buttonInfoError = buttonInfoError;
    this.cardLay = cardLay;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout131 = constraintLayout131;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout8 = constraintLayout8;
    this.country = country;
    this.countryTitleTv = countryTitleTv;
    this.dateTv = dateTv;
    this.frameLayout10 = frameLayout10;
    this.ivBack = ivBack;
    this.ivCardIcon = ivCardIcon;
    this.ivChooseCard = ivChooseCard;
    this.numTitleTv = numTitleTv;
    this.payPayout = payPayout;
    this.pol = pol;
    this.progressBar3 = progressBar3;
    this.progressLayNum = progressLayNum;
    this.receiveFeeSum = receiveFeeSum;
    this.receiveFeeSumTxt = receiveFeeSumTxt;
    this.rvButtons = rvButtons;
    this.statusPay = statusPay;
    this.subTitleTv = subTitleTv;
    this.textNum = textNum;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.textView1241 = textView1241;
    this.textView126 = textView126;
    this.titleTv = titleTv;
    this.transferLogoIv = transferLogoIv;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDetailTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library with this layout's id, which produces the matching concrete
    // binding.
    return ViewDataBinding.<FragmentDetailTransfer2Binding>inflateInternal(inflater, R.layout.fragment_detail_transfer2, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static FragmentDetailTransfer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDetailTransfer2Binding>inflateInternal(inflater, R.layout.fragment_detail_transfer2, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_detail_transfer2, using the default component.
   */
  public static FragmentDetailTransfer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDetailTransfer2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (FragmentDetailTransfer2Binding)bind(component, view, R.layout.fragment_detail_transfer2);
  }
}
