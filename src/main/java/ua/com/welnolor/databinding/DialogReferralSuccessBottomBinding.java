/*
 * Holds final references to four views of the dialog_referral_success_bottom layout: a
 * LinearLayout, an AppCompatImageView, a TextView and an AppCompatTextView. It also offers static
 * factories that inflate the layout or bind an existing view. Factories without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to overloads that pass it to
 * ViewDataBinding.inflateInternal or bind. DialogReferralSuccessBottomBindingImpl fills the
 * fields, with bsPreview as the root.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class DialogReferralSuccessBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bsPreview;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final AppCompatTextView tvButton;

  /**
   * The argument order must match the slots the subclass casts out of its binding array; the
   * fields are assigned once and never change.
   */
  protected DialogReferralSuccessBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bsPreview, AppCompatImageView ivOk, TextView textView146,
      AppCompatTextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsPreview = bsPreview;
    this.ivOk = ivOk;
    this.textView146 = textView146;
    this.tvButton = tvButton;
  }

  /**
   * With attachToRoot true the view is added to root; with false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogReferralSuccessBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferralSuccessBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_referral_success_bottom, root, attachToRoot, component);
  }

  /**
   * A null root and false mean the inflated view comes back detached.
   */
  @NonNull
  public static DialogReferralSuccessBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferralSuccessBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_referral_success_bottom, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_referral_success_bottom layout; the library
   * result is cast to this type.
   */
  public static DialogReferralSuccessBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReferralSuccessBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogReferralSuccessBottomBinding)bind(component, view, R.layout.dialog_referral_success_bottom);
  }
}
