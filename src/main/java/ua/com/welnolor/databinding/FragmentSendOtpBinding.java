/*
 * Gives typed access to the views of the fragment_send_otp layout, one final field per view with
 * an id, including a custom OtpView2. The static inflate methods build the view tree from that
 * layout and return the binding, while bind wraps a view tree that was already inflated. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads, so only those name the layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.components.OtpView2;

public abstract class FragmentSendOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView edsLinkTV;

  @NonNull
  public final ConstraintLayout goNextBtn;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final OtpView2 otpView;

  /**
   * Takes views that a subclass has already found and stores them. Arguments must arrive in
   * parameter order, which follows the field names alphabetically; otherwise fields would hold the
   * wrong views.
   */
  protected FragmentSendOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edsLinkTV, ConstraintLayout goNextBtn, ImageView imageView47,
      ImageView imageView55, LinearLayout linearLayout, TextView otpText, OtpView2 otpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edsLinkTV = edsLinkTV;
    this.goNextBtn = goNextBtn;
    this.imageView47 = imageView47;
    this.imageView55 = imageView55;
    this.linearLayout = linearLayout;
    this.otpText = otpText;
    this.otpView = otpView;
  }

  @NonNull
  public static FragmentSendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the application set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root means the layout root's own layout parameters are not
    // applied.
    return ViewDataBinding.<FragmentSendOtpBinding>inflateInternal(inflater, R.layout.fragment_send_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller has to add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentSendOtpBinding>inflateInternal(inflater, R.layout.fragment_send_otp, null, false, component);
  }

  public static FragmentSendOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the cast narrows it to this type for the
    // fixed layout id.
    return (FragmentSendOtpBinding)bind(component, view, R.layout.fragment_send_otp);
  }
}
