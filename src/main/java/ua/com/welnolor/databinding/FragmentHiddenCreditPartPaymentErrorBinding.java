/*
 * Declares the typed view fields of the hidden-credit part-payment error layout and the static
 * ways to obtain them. Each inflate or bind entry point ends in the data-binding library with this
 * layout's resource id, and the library uses that id to choose the concrete subclass. The
 * protected constructor only stores the views that the subclass has located. The nested header is
 * exposed as its own binding rather than as a view.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentHiddenCreditPartPaymentErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivIconError;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * This field holds the included header's own binding, so the header's views are reached through
   * it.
   */
  @NonNull
  public final ViewHiddenCreditPartPaymentHeaderBinding viewHeader;

  protected FragmentHiddenCreditPartPaymentErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAccept, ConstraintLayout clContainer,
      Guideline glEnd, Guideline glStart, ImageView ivIconError, ConstraintLayout nextButtonContainer,
      NestedScrollView nsvContainer, TextView tvDescription, TextView tvSubTitle,
      ViewHiddenCreditPartPaymentHeaderBinding viewHeader) {
    // The field count tells the parent how many observed slots to reserve; the subclass passes 1,
    // for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.clContainer = clContainer;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivIconError = ivIconError;
    this.nextButtonContainer = nextButtonContainer;
    this.nsvContainer = nsvContainer;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentHiddenCreditPartPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHiddenCreditPartPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the returned root is
    // not added to it.
    return ViewDataBinding.<FragmentHiddenCreditPartPaymentErrorBinding>inflateInternal(inflater, R.layout.fragment_hidden_credit_part_payment_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHiddenCreditPartPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHiddenCreditPartPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is created without a container's layout params
    // and is left unattached.
    return ViewDataBinding.<FragmentHiddenCreditPartPaymentErrorBinding>inflateInternal(inflater, R.layout.fragment_hidden_credit_part_payment_error, null, false, component);
  }

  public static FragmentHiddenCreditPartPaymentErrorBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHiddenCreditPartPaymentErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the library picks the binding class by the layout
    // id given here.
    return (FragmentHiddenCreditPartPaymentErrorBinding)bind(component, view, R.layout.fragment_hidden_credit_part_payment_error);
  }
}
