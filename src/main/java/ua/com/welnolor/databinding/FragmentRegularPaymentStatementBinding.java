/*
 * Holds typed references to the views of the fragment_regular_payment_statement layout: a toolbar
 * with its icons and labels, a RecyclerView, and a TextView. The static inflate and bind methods
 * go through ViewDataBinding, which builds or wraps the tree and returns a concrete subclass. The
 * protected constructor is the only writer of the final fields, and a subclass must pass the views
 * in its parameter order.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentRegularPaymentStatementBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyStatementTv;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  /**
   * Only the view is held here; any adapter or layout manager has to be set on it by the caller.
   */
  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * The parameters run in name order, from emptyStatementTv to tvSubtitle. Several AppCompat image
   * and text views share a type, so swapping two of them still compiles but wires the wrong field.
   */
  protected FragmentRegularPaymentStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyStatementTv, AppCompatImageView ivAdditional,
      AppCompatImageView ivBack, AppCompatImageView ivEnd, RecyclerView rvStatement,
      Toolbar toolbar, AppCompatTextView tvLabel, AppCompatTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStatementTv = emptyStatementTv;
    this.ivAdditional = ivAdditional;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.rvStatement = rvStatement;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentRegularPaymentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularPaymentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularPaymentStatementBinding>inflateInternal(inflater, R.layout.fragment_regular_payment_statement, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static FragmentRegularPaymentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularPaymentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegularPaymentStatementBinding>inflateInternal(inflater, R.layout.fragment_regular_payment_statement, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the deprecated two-argument form does the
   * lookup and the cast.
   */
  public static FragmentRegularPaymentStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegularPaymentStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegularPaymentStatementBinding)bind(component, view, R.layout.fragment_regular_payment_statement);
  }
}
