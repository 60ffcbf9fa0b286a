/*
 * Gives typed access to the views of the fragment_refill_deposit layout. The static inflate and
 * bind methods hand the layout resource id to ViewDataBinding, which either builds the view tree
 * or wraps an existing one, and returns a concrete subclass. That subclass's constructor then
 * stores each located view in a final field, so callers reach them without findViewById. The
 * viewNext field holds the binding of an included layout rather than a plain view. The overloads
 * without a component argument fill in DataBindingUtil's default component and then follow the
 * same inflateInternal or bind path.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract because the subclass supplies change tracking and binding execution; this type only
 * fixes the field set and the factory methods.
 */
public abstract class FragmentRefillDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final TextInputLayout amountInputLt;

  @NonNull
  public final TextView commission;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivToolbar;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final ConstraintLayout ltCommission;

  @NonNull
  public final TextView maxRefillAmount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDepositAmt;

  @NonNull
  public final TextView tvDepositName;

  @NonNull
  public final AppCompatTextView tvPercentAccrued;

  @NonNull
  public final SelectedCardView vCard;

  /**
   * Binding of the included bottom_sheet_next layout, not a view; the views inside it are reached
   * through that binding's own fields.
   */
  @NonNull
  public final BottomSheetNextBinding viewNext;

  /**
   * Called by the subclass with views it has already located; _localFieldCount tells
   * ViewDataBinding how many observable slots to allocate, and the subclass passes 1, the slot
   * used for viewNext.
   */
  protected FragmentRefillDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountInput, TextInputLayout amountInputLt, TextView commission, View ivToolbar,
      LottieAnimationView loaderView, ConstraintLayout ltCommission, TextView maxRefillAmount,
      NestedScrollView scrollView, ConstraintLayout toolbarContainer, LargeToolbar toolbarView,
      TextView tvCurrency, TextView tvDepositAmt, TextView tvDepositName,
      AppCompatTextView tvPercentAccrued, SelectedCardView vCard,
      BottomSheetNextBinding viewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.amountInputLt = amountInputLt;
    this.commission = commission;
    this.ivToolbar = ivToolbar;
    this.loaderView = loaderView;
    this.ltCommission = ltCommission;
    this.maxRefillAmount = maxRefillAmount;
    this.scrollView = scrollView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarView = toolbarView;
    this.tvCurrency = tvCurrency;
    this.tvDepositAmt = tvDepositAmt;
    this.tvDepositName = tvDepositName;
    this.tvPercentAccrued = tvPercentAccrued;
    this.vCard = vCard;
    this.viewNext = viewNext;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new tree; with true, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static FragmentRefillDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as a parameter.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentRefillDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_refill_deposit and binds it; the type argument
    // only fixes the return type.
    return ViewDataBinding.<FragmentRefillDepositBinding>inflateInternal(inflater, R.layout.fragment_refill_deposit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentRefillDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as a parameter.
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentRefillDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false keeps the new tree detached and ignores root layout
    // params.
    return ViewDataBinding.<FragmentRefillDepositBinding>inflateInternal(inflater, R.layout.fragment_refill_deposit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_refill_deposit instead of inflating a new one.
   */
  public static FragmentRefillDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as a parameter.
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentRefillDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the given layout id; the cast
    // narrows it to this type.
    return (FragmentRefillDepositBinding)bind(component, view, R.layout.fragment_refill_deposit);
  }
}
