/*
 * Gives typed access to the twelve views of the fragment_deposit_g_pay_details layout, built on
 * the data binding library's ViewDataBinding. The layout mixes classic widgets with a ComposeView
 * and a custom LargeToolbar, and each one is exposed as a final public field set once by the
 * protected constructor. The inflate overloads create the layout and the binding together, while
 * bind attaches to an already inflated hierarchy. Both routes go through library code that
 * instantiates the concrete subclass.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

@SuppressWarnings("unchecked")
public abstract class FragmentDepositGPayDetailsBinding extends ViewDataBinding {
  /**
   * amountInput and amountInputLt are exposed separately, so the text field inside the input
   * layout is reachable directly without searching it.
   */
  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final TextInputLayout amountInputLt;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivToolbar;

  @NonNull
  public final RecyclerView rvMessage;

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

  /**
   * Host for Jetpack Compose content; nothing in this binding sets that content.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * Parameters are in alphabetical field order, and the subclass casts array slots into exactly
   * this order. The several TextView parameters would accept each other if swapped, so a mistake
   * would still compile.
   */
  protected FragmentDepositGPayDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText amountInput, TextInputLayout amountInputLt,
      View ivToolbar, RecyclerView rvMessage, NestedScrollView scrollView,
      ConstraintLayout toolbarContainer, LargeToolbar toolbarView, TextView tvCurrency,
      TextView tvDepositAmt, TextView tvDepositName, AppCompatTextView tvPercentAccrued,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.amountInputLt = amountInputLt;
    this.ivToolbar = ivToolbar;
    this.rvMessage = rvMessage;
    this.scrollView = scrollView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarView = toolbarView;
    this.tvCurrency = tvCurrency;
    this.tvDepositAmt = tvDepositAmt;
    this.tvDepositName = tvDepositName;
    this.tvPercentAccrued = tvPercentAccrued;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentDepositGPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositGPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library with this layout's resource id and returns the generated
    // subclass, typed as this class.
    return ViewDataBinding.<FragmentDepositGPayDetailsBinding>inflateInternal(inflater, R.layout.fragment_deposit_g_pay_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositGPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositGPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentDepositGPayDetailsBinding>inflateInternal(inflater, R.layout.fragment_deposit_g_pay_details, null, false, component);
  }

  public static FragmentDepositGPayDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositGPayDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDepositGPayDetailsBinding)bind(component, view, R.layout.fragment_deposit_g_pay_details);
  }
}
