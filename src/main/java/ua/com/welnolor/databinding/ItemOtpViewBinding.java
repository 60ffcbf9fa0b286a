/*
 * Abstract data-binding holder for the item_otp_view layout, giving typed access to its single
 * OtpViewTall field. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the component-taking versions. Those pass the item_otp_view layout id
 * to ViewDataBinding for inflating or binding, and subclasses pass the found view into the
 * protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.components.OtpViewTall;

public abstract class ItemOtpViewBinding extends ViewDataBinding {
  @NonNull
  public final OtpViewTall otpView1;

  protected ItemOtpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpViewTall otpView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView1 = otpView1;
  }

  @NonNull
  public static ItemOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil.setDefaultComponent
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_otp_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtpViewBinding>inflateInternal(inflater, R.layout.item_otp_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_otp_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view gets no layout params from a container
    // until someone adds it.
    return ViewDataBinding.<ItemOtpViewBinding>inflateInternal(inflater, R.layout.item_otp_view, null, false, component);
  }

  @NonNull
  public static ItemOtpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemOtpViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the item_otp_view layout id mapping to this binding class.
    return (ItemOtpViewBinding)bind(component, view, R.layout.item_otp_view);
  }
}
