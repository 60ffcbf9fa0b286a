/*
 * Declares typed, non-null references to the views of the installment transactions layout, plus
 * static entry points that inflate that layout or bind an existing view. Each overload without a
 * component fills in the default component and forwards to one that calls inflateInternal or bind
 * with R.layout.fragment_vygoda_installment_transactions. A concrete subclass resolves the views
 * and passes them to the protected constructor, which stores each one once in a final field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * Fields are final, so a binding keeps the same view objects for its whole life. A subclass must
 * supply all of them at construction.
 */
public abstract class FragmentVygodaInstallmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backLay;

  @NonNull
  public final ConstraintLayout frameLay;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final TextView transactionsTxt;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final AppCompatTextView tvSubtitleConfirm;

  @NonNull
  public final AppCompatTextView tvTitleConfirm;

  @NonNull
  public final AppCompatTextView tvToolbarSubtitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * Views are matched by position, and neighbouring parameters often share a type (TextView,
   * AppCompatTextView, ConstraintLayout). Two swapped arguments would compile and run but wire the
   * wrong views.
   */
  protected FragmentVygodaInstallmentTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backLay, ConstraintLayout frameLay, AppCompatImageView ivBack,
      AppCompatImageView ivInfo, AppCompatTextView nextButton, ConstraintLayout nextButtonContainer,
      TextView textView9, Toolbar toolbar, RecyclerView transactionsList, TextView transactionsTxt,
      TextView tvLimit, AppCompatTextView tvSubtitleConfirm, AppCompatTextView tvTitleConfirm,
      AppCompatTextView tvToolbarSubtitle, AppCompatTextView tvToolbarTitle,
      AppCompatImageView viewBg) {
    // _localFieldCount sizes the superclass's table of observed fields; the Impl class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.frameLay = frameLay;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.transactionsList = transactionsList;
    this.transactionsTxt = transactionsTxt;
    this.tvLimit = tvLimit;
    this.tvSubtitleConfirm = tvSubtitleConfirm;
    this.tvTitleConfirm = tvTitleConfirm;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentVygodaInstallmentTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVygodaInstallmentTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentVygodaInstallmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_vygoda_installment_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVygodaInstallmentTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVygodaInstallmentTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the view detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<FragmentVygodaInstallmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_vygoda_installment_transactions, null, false, component);
  }

  public static FragmentVygodaInstallmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVygodaInstallmentTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast is needed because
    // the library returns the base type.
    return (FragmentVygodaInstallmentTransactionsBinding)bind(component, view, R.layout.fragment_vygoda_installment_transactions);
  }
}
