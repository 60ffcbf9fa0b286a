/*
 * Declares the view references for fragment_create_merchant_invoice and the static ways to create
 * them. inflate builds a new view tree from that layout, and bind attaches to a tree that already
 * exists. Both hand off to the data binding library, which returns the concrete subclass whose
 * constructor fills these fields. Every field is final and set once in the constructor, so a
 * binding always points at the views of the tree it was made from.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentCreateMerchantInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final TextInputEditText etSum;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final AppCompatImageView ivMerchant;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextInputLayout tiDesc;

  @NonNull
  public final TextInputLayout tiSum;

  @NonNull
  public final LargeToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDescTitle;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvOprionalTitle;

  @NonNull
  public final AppCompatTextView tvSumTitle;

  @NonNull
  public final AppCompatTextView tvTextSize;

  /**
   * Takes each view already located by the subclass and stores it; _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected FragmentCreateMerchantInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, TextInputEditText etDesc,
      TextInputEditText etSum, FrameLayout flNextContainer, AppCompatImageView ivMerchant,
      NestedScrollView scroll, TextInputLayout tiDesc, TextInputLayout tiSum, LargeToolbar toolBar,
      AppCompatTextView tvCurrency, AppCompatTextView tvDescTitle, AppCompatTextView tvMerchant,
      AppCompatTextView tvOprionalTitle, AppCompatTextView tvSumTitle,
      AppCompatTextView tvTextSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etDesc = etDesc;
    this.etSum = etSum;
    this.flNextContainer = flNextContainer;
    this.ivMerchant = ivMerchant;
    this.scroll = scroll;
    this.tiDesc = tiDesc;
    this.tiSum = tiSum;
    this.toolBar = toolBar;
    this.tvCurrency = tvCurrency;
    this.tvDescTitle = tvDescTitle;
    this.tvMerchant = tvMerchant;
    this.tvOprionalTitle = tvOprionalTitle;
    this.tvSumTitle = tvSumTitle;
    this.tvTextSize = tvTextSize;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies layout params and, when
   * attachToRoot is true, also becomes the parent of the new tree.
   */
  @NonNull
  public static FragmentCreateMerchantInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMerchantInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for its root;
    // component may be null.
    return ViewDataBinding.<FragmentCreateMerchantInvoiceBinding>inflateInternal(inflater, R.layout.fragment_create_merchant_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentCreateMerchantInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMerchantInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMerchantInvoiceBinding>inflateInternal(inflater, R.layout.fragment_create_merchant_invoice, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_create_merchant_invoice tree; the
   * result is cast to this type.
   */
  public static FragmentCreateMerchantInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateMerchantInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateMerchantInvoiceBinding)bind(component, view, R.layout.fragment_create_merchant_invoice);
  }
}
