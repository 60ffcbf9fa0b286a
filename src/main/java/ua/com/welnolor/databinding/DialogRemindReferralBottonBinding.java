/*
 * Holds final references to twelve views of the dialog_remind_referral_botton layout and offers
 * static factories that inflate the layout or bind a view that is already inflated. The views are
 * LinearLayout, ConstraintLayout and FrameLayout containers, three ImageView, five TextView and an
 * AppCompatTextView. Factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to overloads that pass it to
 * ViewDataBinding.inflateInternal or bind, so both routes meet at the same library calls. Every
 * field is assigned once in the constructor and never reassigned.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class DialogRemindReferralBottonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bsPreview;

  @NonNull
  public final ImageView civContactIcon;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final FrameLayout frameLayout14;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvToInvite;

  /**
   * Subclasses must pass the twelve views in exactly this order, since several share a type and a
   * swap would still compile; _localFieldCount goes to ViewDataBinding to size its observed-field
   * table.
   */
  protected DialogRemindReferralBottonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bsPreview, ImageView civContactIcon,
      ConstraintLayout constraintLayout23, FrameLayout frameLayout14, ImageView imageView81,
      ImageView ivDone, TextView textView150, TextView textView151, AppCompatTextView tvButton,
      TextView tvContactName, TextView tvContactPhone, TextView tvToInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsPreview = bsPreview;
    this.civContactIcon = civContactIcon;
    this.constraintLayout23 = constraintLayout23;
    this.frameLayout14 = frameLayout14;
    this.imageView81 = imageView81;
    this.ivDone = ivDone;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.tvButton = tvButton;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvToInvite = tvToInvite;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, a non-null root only
   * supplies layout parameters for it.
   */
  @NonNull
  public static DialogRemindReferralBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemindReferralBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remind_referral_botton, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static DialogRemindReferralBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean the inflated view is returned detached, with no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static DialogRemindReferralBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remind_referral_botton, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_remind_referral_botton layout.
   */
  public static DialogRemindReferralBottonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemindReferralBottonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRemindReferralBottonBinding)bind(component, view, R.layout.dialog_remind_referral_botton);
  }
}
