/*
 * Holds typed references to the views of the fragment_quick_cash_schemes layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * reaches ViewDataBinding's inflateInternal or bind with the same layout ID, and the fields are
 * filled from those results. All fields are final and set once in the constructor, so a binding
 * points at the same view objects for its whole life. The class declares no variables, so callers
 * work with these view references directly.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.InputAmountView;

public abstract class FragmentQuickCashSchemesBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountMonthTv;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final InputAmountView inputAmountView2;

  @NonNull
  public final ConstraintLayout inputCont;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView monthPayAmountTV;

  @NonNull
  public final TextView monthPayTv;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final ConstraintLayout schemeView;

  @NonNull
  public final TextView srockTv;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final View vAmountDivider;

  @NonNull
  public final View vClickOnAmountContainer;

  /**
   * Called only from a subclass, which resolves each argument from the view array built for the
   * layout. The first three arguments go straight to ViewDataBinding, and each view parameter is
   * stored in the field of the same name.
   */
  protected FragmentQuickCashSchemesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountMonthTv, FrameLayout frameLayout8,
      InputAmountView inputAmountView2, ConstraintLayout inputCont, ImageView minusBtn,
      TextView monthPayAmountTV, TextView monthPayTv, ImageView plusBtn,
      ConstraintLayout schemeView, TextView srockTv, TextView textView75, View vAmountDivider,
      View vClickOnAmountContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountMonthTv = amountMonthTv;
    this.frameLayout8 = frameLayout8;
    this.inputAmountView2 = inputAmountView2;
    this.inputCont = inputCont;
    this.minusBtn = minusBtn;
    this.monthPayAmountTV = monthPayAmountTV;
    this.monthPayTv = monthPayTv;
    this.plusBtn = plusBtn;
    this.schemeView = schemeView;
    this.srockTv = srockTv;
    this.textView75 = textView75;
    this.vAmountDivider = vAmountDivider;
    this.vClickOnAmountContainer = vClickOnAmountContainer;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout params, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentQuickCashSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the DataBindingComponent; the parent-taking
   * overload above delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentQuickCashSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickCashSchemesBinding>inflateInternal(inflater, R.layout.fragment_quick_cash_schemes, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view is created without parent layout
   * params.
   */
  @NonNull
  public static FragmentQuickCashSchemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickCashSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickCashSchemesBinding>inflateInternal(inflater, R.layout.fragment_quick_cash_schemes, null, false, component);
  }

  /**
   * Wraps the root of an already-inflated fragment_quick_cash_schemes layout instead of inflating
   * a new one.
   */
  @NonNull
  public static FragmentQuickCashSchemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result of ViewDataBinding.bind to this layout's binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentQuickCashSchemesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuickCashSchemesBinding)bind(component, view, R.layout.fragment_quick_cash_schemes);
  }
}
