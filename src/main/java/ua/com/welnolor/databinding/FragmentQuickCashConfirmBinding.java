/*
 * Abstract typed holder for the quick cash confirmation layout, giving callers final references to
 * its text views, guidelines, payment list, card, scroll view and the custom OtpView2 input.
 * Callers obtain instances through the static inflate and bind methods, which hand
 * R.layout.fragment_quick_cash_confirm to ViewDataBinding helpers. Those helpers build the
 * concrete subclass, which maps the views from the inflated tree and passes them into the
 * protected constructor in its parameter order.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.components.OtpView2;

public abstract class FragmentQuickCashConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView edsLinkTV;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final EmojiTextView header;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as AppCompatTextView, so click handling is set on it as on any view, with no
   * button-specific API.
   */
  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final TextView otpText;

  /**
   * Type comes from the app's apcore components package; this binding only holds the reference.
   */
  @NonNull
  public final OtpView2 otpView;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final CardView vPaymentsContainer;

  @NonNull
  public final ScrollView vScroll;

  /**
   * Parameters follow alphabetical order of field name, not layout order. Several share a type
   * (two Guidelines, four TextViews), so a subclass passing them in the wrong order still compiles
   * but wires the wrong view to a field.
   */
  protected FragmentQuickCashConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edsLinkTV, Guideline glEnd, Guideline glStart,
      EmojiTextView header, LinearLayout linearLayout, AppCompatTextView nextButton,
      TextView otpText, OtpView2 otpView, RecyclerView rvPayments, TextView tvCancel,
      TextView tvDescription, CardView vPaymentsContainer, ScrollView vScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edsLinkTV = edsLinkTV;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.header = header;
    this.linearLayout = linearLayout;
    this.nextButton = nextButton;
    this.otpText = otpText;
    this.otpView = otpView;
    this.rvPayments = rvPayments;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.vPaymentsContainer = vPaymentsContainer;
    this.vScroll = vScroll;
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static FragmentQuickCashConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a component; the layout id is fixed here.
   */
  @NonNull
  @Deprecated
  public static FragmentQuickCashConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickCashConfirmBinding>inflateInternal(inflater, R.layout.fragment_quick_cash_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickCashConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentQuickCashConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickCashConfirmBinding>inflateInternal(inflater, R.layout.fragment_quick_cash_confirm, null, false, component);
  }

  /**
   * The view must be the root of a fragment_quick_cash_confirm layout.
   */
  public static FragmentQuickCashConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickCashConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields this type.
    return (FragmentQuickCashConfirmBinding)bind(component, view, R.layout.fragment_quick_cash_confirm);
  }
}
