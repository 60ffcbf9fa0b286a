/*
 * Declares the view holder for the fragment_credit_installment_limit layout: one final field per
 * view, each assigned once by the protected constructor. Static factories either inflate that
 * layout or bind an already inflated view, and return the binding the library creates. The
 * overloads that take a component do the work, and the plain overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to them.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * It is abstract and has no rebind logic of its own, so inflate and bind always return a concrete
 * subclass that callers use through these typed fields.
 */
public abstract class FragmentCreditInstallmentLimitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnTab;

  @NonNull
  public final LinearLayoutCompat choiceLay;

  @NonNull
  public final ConstraintLayout containerTab;

  @NonNull
  public final FrameLayout flNewInstallment;

  @NonNull
  public final Guideline guideTab;

  /**
   * ivTabBank is typed AppCompatTextView despite its prefix, and the view bound to it is cast to
   * that type, so callers must treat it as text rather than an image.
   */
  @NonNull
  public final AppCompatTextView ivTabBank;

  @NonNull
  public final AppCompatImageView ivTabVigoda;

  @NonNull
  public final TextView mainTextTv;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final TextView nextPayTv;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final ConstraintLayout rvLay;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final RecyclerView transactionsPromoList;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvSubtitleConfirm;

  @NonNull
  public final AppCompatTextView tvTitleConfirm;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Each view argument is stored
   * into its final field exactly once, in the order listed.
   */
  protected FragmentCreditInstallmentLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnTab, LinearLayoutCompat choiceLay,
      ConstraintLayout containerTab, FrameLayout flNewInstallment, Guideline guideTab,
      AppCompatTextView ivTabBank, AppCompatImageView ivTabVigoda, TextView mainTextTv,
      AppCompatTextView nextButton, ConstraintLayout nextButtonContainer, TextView nextPayTv,
      NestedScrollView nsvContainer, TextView promptTv, ConstraintLayout rvLay,
      LargeToolbar toolbarView, RecyclerView transactionsList, RecyclerView transactionsPromoList,
      AppCompatTextView tvInfo, TextView tvLimit, AppCompatTextView tvOr,
      AppCompatTextView tvSubtitleConfirm, AppCompatTextView tvTitleConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTab = btnTab;
    this.choiceLay = choiceLay;
    this.containerTab = containerTab;
    this.flNewInstallment = flNewInstallment;
    this.guideTab = guideTab;
    this.ivTabBank = ivTabBank;
    this.ivTabVigoda = ivTabVigoda;
    this.mainTextTv = mainTextTv;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.nextPayTv = nextPayTv;
    this.nsvContainer = nsvContainer;
    this.promptTv = promptTv;
    this.rvLay = rvLay;
    this.toolbarView = toolbarView;
    this.transactionsList = transactionsList;
    this.transactionsPromoList = transactionsPromoList;
    this.tvInfo = tvInfo;
    this.tvLimit = tvLimit;
    this.tvOr = tvOr;
    this.tvSubtitleConfirm = tvSubtitleConfirm;
    this.tvTitleConfirm = tvTitleConfirm;
  }

  @NonNull
  public static FragmentCreditInstallmentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditInstallmentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_credit_installment_limit and attaches it to root
    // only when attachToRoot is true. When root is non-null, root also supplies the layout params
    // for the new view.
    return ViewDataBinding.<FragmentCreditInstallmentLimitBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_limit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditInstallmentLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditInstallmentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is left detached and its layout
    // params are not resolved against any parent, so the caller places it in a container later.
    return ViewDataBinding.<FragmentCreditInstallmentLimitBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_limit, null, false, component);
  }

  public static FragmentCreditInstallmentLimitBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditInstallmentLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind call which binding to build for view, and the result is
    // cast to this type.
    return (FragmentCreditInstallmentLimitBinding)bind(component, view, R.layout.fragment_credit_installment_limit);
  }
}
