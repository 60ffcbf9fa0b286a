/*
 * Exposes the views of fragment_payout_input_data as public final fields. These include three
 * EditText inputs, error and info TextViews, icon ImageViews and the ConstraintLayout rows that
 * hold them, so a fragment can read input and show messages directly. A concrete subclass finds
 * the views and passes them to the protected constructor, which stores each view once. The static
 * inflate and bind methods create that subclass through ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated versions,
 * which are the only places that name the layout ID.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentPayoutInputDataBinding extends ViewDataBinding {
  /**
   * A plain TextView; the caller shows or hides a message by setting its text or visibility.
   */
  @NonNull
  public final TextView amountErrorTv;

  @NonNull
  public final AppCompatTextView buttonNext22;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Declared as TextView, unlike currencyEdit, numberEdit and sumEdit. Code reading it gets a
   * CharSequence from getText, not an Editable.
   */
  @NonNull
  public final TextView countryEdit;

  @NonNull
  public final ConstraintLayout countryLay;

  /**
   * An EditText. Its current input is read with getText and holds whatever the user typed,
   * including an empty string.
   */
  @NonNull
  public final EditText currencyEdit;

  @NonNull
  public final ConstraintLayout currencyLay;

  @NonNull
  public final FrameLayout frameLayout9;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final ImageView ivCurrencyIcon;

  @NonNull
  public final LinearLayout linearLay2;

  /**
   * Another EditText. The binding adds no listeners or validation, so any checking happens in the
   * code that reads it.
   */
  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final TextView refErrorTv;

  /**
   * Same as the other inputs: raw text only, with no conversion of the amount done here.
   */
  @NonNull
  public final EditText sumEdit;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView981;

  @NonNull
  public final TextView textView982;

  @NonNull
  public final TextView titleSystem;

  @NonNull
  public final ConstraintLayout transferNumberLay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names. Each view must arrive in exactly
   * this position. Because several parameters share a type, such as three EditTexts, a misplaced
   * argument compiles and silently binds the wrong view.
   */
  protected FragmentPayoutInputDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountErrorTv, AppCompatTextView buttonNext22,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout8,
      TextView countryEdit, ConstraintLayout countryLay, EditText currencyEdit,
      ConstraintLayout currencyLay, FrameLayout frameLayout9, ImageView imageView52,
      TextView infoMessage, AppCompatImageView ivBack, ImageView ivCountryIcon,
      ImageView ivCurrencyIcon, LinearLayout linearLay2, EditText numberEdit, TextView refErrorTv,
      EditText sumEdit, TextView textView113, TextView textView98, TextView textView981,
      TextView textView982, TextView titleSystem, ConstraintLayout transferNumberLay,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountErrorTv = amountErrorTv;
    this.buttonNext22 = buttonNext22;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout8 = constraintLayout8;
    this.countryEdit = countryEdit;
    this.countryLay = countryLay;
    this.currencyEdit = currencyEdit;
    this.currencyLay = currencyLay;
    this.frameLayout9 = frameLayout9;
    this.imageView52 = imageView52;
    this.infoMessage = infoMessage;
    this.ivBack = ivBack;
    this.ivCountryIcon = ivCountryIcon;
    this.ivCurrencyIcon = ivCurrencyIcon;
    this.linearLay2 = linearLay2;
    this.numberEdit = numberEdit;
    this.refErrorTv = refErrorTv;
    this.sumEdit = sumEdit;
    this.textView113 = textView113;
    this.textView98 = textView98;
    this.textView981 = textView981;
    this.textView982 = textView982;
    this.titleSystem = titleSystem;
    this.transferNumberLay = transferNumberLay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPayoutInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which is then passed on just as an explicit null would
    // be.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayoutInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
    // library creates for it. When attachToRoot is true, root receives the new view.
    return ViewDataBinding.<FragmentPayoutInputDataBinding>inflateInternal(inflater, R.layout.fragment_payout_input_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayoutInputDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. The caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayoutInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentPayoutInputDataBinding>inflateInternal(inflater, R.layout.fragment_payout_input_data, null, false, component);
  }

  @NonNull
  public static FragmentPayoutInputDataBinding bind(@NonNull View view) {
    // Used when the view tree already exists, so nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayoutInputDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding to build, and the result is cast to this type.
    return (FragmentPayoutInputDataBinding)bind(component, view, R.layout.fragment_payout_input_data);
  }
}
