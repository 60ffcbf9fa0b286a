/*
 * Gives typed, final references to all 23 views of the item_type_service_for_payment layout, from
 * the root ConstraintLayout down to the sum input, the counters container and the state message.
 * ItemTypeServiceForPaymentBindingImpl fills these fields by passing views from its bindings array
 * to the protected constructor. The static inflate and bind overloads go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and use
 * DataBindingUtil's default component unless one is passed.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;

public abstract class ItemTypeServiceForPaymentBinding extends ViewDataBinding {
  /**
   * clContent is the layout's root. The Impl takes it from slot 0 of its bindings array, the slot
   * mapBindings reserves for the root view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * endGuideline and startGuideline are ConstraintLayout Guideline views: they draw nothing and
   * only act as anchors that other views are constrained to.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText etSum;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivServiceType;

  @NonNull
  public final LinearLayout llAddCounter;

  @NonNull
  public final LinearLayout llStateMessage;

  @NonNull
  public final MaterialCheckBox scShow;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tiSum;

  @NonNull
  public final AppCompatTextView tvAccountLabel;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAddCounter;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDebtDate;

  /**
   * tvError is typed as a plain TextView and is filled from the view with id tv_error. That id is
   * not camel case like the other ids, so a search for R.id.tvError finds nothing.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvStateMessage;

  @NonNull
  public final LinearLayout vCountersContainer;

  /**
   * vHiddenContainer is a ConstraintLayout nested in the layout. It is separate from the root
   * clContent and holds its own group of views.
   */
  @NonNull
  public final ConstraintLayout vHiddenContainer;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order. The
   * Impl's casts must match this order argument for argument, so adding or renaming a view changes
   * both constructors.
   */
  protected ItemTypeServiceForPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, Guideline endGuideline,
      TextInputEditText etSum, AppCompatImageView ivInfo, AppCompatImageView ivServiceType,
      LinearLayout llAddCounter, LinearLayout llStateMessage, MaterialCheckBox scShow,
      Guideline startGuideline, TextInputLayout tiSum, AppCompatTextView tvAccountLabel,
      AppCompatTextView tvAccountNumber, AppCompatTextView tvAddCounter, TextView tvAddress,
      AppCompatTextView tvAmountLabel, AppCompatTextView tvBalance, AppCompatTextView tvCurrency,
      AppCompatTextView tvDebtDate, TextView tvError, AppCompatTextView tvService,
      AppCompatTextView tvStateMessage, LinearLayout vCountersContainer,
      ConstraintLayout vHiddenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.endGuideline = endGuideline;
    this.etSum = etSum;
    this.ivInfo = ivInfo;
    this.ivServiceType = ivServiceType;
    this.llAddCounter = llAddCounter;
    this.llStateMessage = llStateMessage;
    this.scShow = scShow;
    this.startGuideline = startGuideline;
    this.tiSum = tiSum;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddCounter = tvAddCounter;
    this.tvAddress = tvAddress;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvDebtDate = tvDebtDate;
    this.tvError = tvError;
    this.tvService = tvService;
    this.tvStateMessage = tvStateMessage;
    this.vCountersContainer = vCountersContainer;
    this.vHiddenContainer = vHiddenContainer;
  }

  @NonNull
  public static ItemTypeServiceForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeServiceForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeServiceForPaymentBinding>inflateInternal(inflater, R.layout.item_type_service_for_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeServiceForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeServiceForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTypeServiceForPaymentBinding>inflateInternal(inflater, R.layout.item_type_service_for_payment, null, false, component);
  }

  public static ItemTypeServiceForPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeServiceForPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to item_type_service_for_payment. The cast narrows the general
    // ViewDataBinding that bind returns.
    return (ItemTypeServiceForPaymentBinding)bind(component, view, R.layout.item_type_service_for_payment);
  }
}
