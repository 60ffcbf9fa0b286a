/*
 * Gives typed, final access to the eleven views of the fragment_fop_account_inquiry layout. It
 * builds this holder either by inflating that layout or by binding a tree that already exists.
 * Overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated overloads, which ask ViewDataBinding to inflate or look up the binding for
 * R.layout.fragment_fop_account_inquiry. A concrete subclass supplies the views through the
 * protected constructor. FragmentFopAccountInquiryBindingImpl is that subclass; it takes the views
 * from an array of mapped slots.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedAccountView;

public abstract class FragmentFopAccountInquiryBinding extends ViewDataBinding {
  /**
   * This field's type is the app's SelectedAccountView, not a platform widget. The view under
   * R.id.accountView must be of that class, or the cast in the subclass fails when the binding is
   * built.
   */
  @NonNull
  public final SelectedAccountView accountView;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTopBackground;

  /**
   * In FragmentFopAccountInquiryBindingImpl this is the root of the layout, taken from slot 0 of
   * the mapped views rather than looked up by id.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageLabel;

  @NonNull
  public final AppCompatTextView tvNoAccounts;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns each view argument to its field in declared order. Six arguments share the type
   * AppCompatTextView, so a caller that swaps two of them still compiles but fills the wrong
   * fields.
   */
  protected FragmentFopAccountInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull SelectedAccountView accountView,
      @NonNull ConstraintLayout clLanguage, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivTopBackground, @NonNull MotionLayout motionLayout,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvLanguageLabel,
      @NonNull AppCompatTextView tvNoAccounts, @NonNull AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountView = accountView;
    this.clLanguage = clLanguage;
    this.ivBack = ivBack;
    this.ivTopBackground = ivTopBackground;
    this.motionLayout = motionLayout;
    this.tvAccount = tvAccount;
    this.tvAction = tvAction;
    this.tvLanguage = tvLanguage;
    this.tvLanguageLabel = tvLanguageLabel;
    this.tvNoAccounts = tvNoAccounts;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFopAccountInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Calling with attachToRoot false and a parent gives correct
    // layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFopAccountInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the inquiry layout and returns the binding created for its root.
    return ViewDataBinding.<FragmentFopAccountInquiryBinding>inflateInternal(inflater, R.layout.fragment_fop_account_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFopAccountInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for callers that attach the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFopAccountInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the detached form of the four-argument call.
    return ViewDataBinding.<FragmentFopAccountInquiryBinding>inflateInternal(inflater, R.layout.fragment_fop_account_inquiry, null, false, component);
  }

  public static FragmentFopAccountInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFopAccountInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // R.layout.fragment_fop_account_inquiry.
    return (FragmentFopAccountInquiryBinding)bind(component, view, R.layout.fragment_fop_account_inquiry);
  }
}
