/*
 * Exposes final references to the views of the dialog_otp_new_view layout and offers static
 * factories that inflate the layout or bind to an existing view. Among those references is an
 * OtpViewNew and a nested ItemGreenButtonBinding for an included layout. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * overloads, which call ViewDataBinding.inflateInternal or bind. DialogOtpNewViewBindingImpl fills
 * these fields from the array of views it collects when it is constructed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.components.OtpViewNew;

public abstract class DialogOtpNewViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout flBtnContainer;

  /**
   * nextBtn is a binding object, not a view: it wraps the included layout, and that layout's views
   * are reached through it.
   */
  @NonNull
  public final ItemGreenButtonBinding nextBtn;

  @NonNull
  public final OtpViewNew otpView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDoc;

  /**
   * The argument order must match the slot order the subclass reads from its binding array; each
   * field is assigned exactly once here.
   */
  protected DialogOtpNewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, FrameLayout flBtnContainer, ItemGreenButtonBinding nextBtn,
      OtpViewNew otpView, TextView title, TextView tvDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.flBtnContainer = flBtnContainer;
    this.nextBtn = nextBtn;
    this.otpView = otpView;
    this.title = title;
    this.tvDoc = tvDoc;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise a non-null root only lends
   * its layout parameters.
   */
  @NonNull
  public static DialogOtpNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_otp_new_view, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated view stays detached.
   */
  @NonNull
  public static DialogOtpNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_otp_new_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_otp_new_view layout; the library result is
   * cast to this type.
   */
  public static DialogOtpNewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtpNewViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtpNewViewBinding)bind(component, view, R.layout.dialog_otp_new_view);
  }
}
