/*
 * Gives typed access to the views of the bottom_sheet_installment_sum layout: a TextInputEditText
 * inside a TextInputLayoutCursorGreen, a text view, back and save text views, and the dividers and
 * guideline that position them. Callers either inflate the layout with a static inflate overload
 * or wrap an existing view with bind. Every path ends in the ViewDataBinding helpers
 * inflateInternal or bind with R.layout.bottom_sheet_installment_sum, and the result is cast to
 * this type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated variants. All fields are final and assigned only in the constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;

/**
 * Abstract view holder; a subclass supplies the views through the protected constructor.
 */
public abstract class BottomSheetInstallmentSumBinding extends ViewDataBinding {
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayoutCursorGreen emailContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Arguments are copied into the final fields in declaration order, so a subclass must pass them
   * in exactly this order.
   */
  protected BottomSheetInstallmentSumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerHorizontal, View dividerVertical, TextInputEditText email,
      TextInputLayoutCursorGreen emailContainer, Guideline guideline, TextView textView5,
      AppCompatTextView tvBack, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.email = email;
    this.emailContainer = emailContainer;
    this.guideline = guideline;
    this.textView5 = textView5;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @NonNull
  public static BottomSheetInstallmentSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetInstallmentSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return inflateInternal(inflater, R.layout.bottom_sheet_installment_sum, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInstallmentSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetInstallmentSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view has no parent layout parameters until it is attached
    // somewhere.
    return inflateInternal(inflater, R.layout.bottom_sheet_installment_sum, null, false, component);
  }

  public static BottomSheetInstallmentSumBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetInstallmentSumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from bottom_sheet_installment_sum, the layout id passed
    // to the base bind.
    return (BottomSheetInstallmentSumBinding)bind(component, view, R.layout.bottom_sheet_installment_sum);
  }
}
