/*
 * Abstract data-binding type for dialog_security_setting. It declares ten final view fields and
 * static factories, and DialogSecuritySettingBindingImpl fills the fields through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind. Both are keyed by the layout id, which lets the library
 * pick the concrete class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class DialogSecuritySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View tvDivider;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected DialogSecuritySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView icon, ConstraintLayout linearLayout3,
      SwitchCompat mSwitch, ConstraintLayout rootContainer, TextView subtitle,
      AppCompatTextView title, View tvDivider, AppCompatTextView tvHint,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.icon = icon;
    this.linearLayout3 = linearLayout3;
    this.mSwitch = mSwitch;
    this.rootContainer = rootContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.tvDivider = tvDivider;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; when it is true, the inflated layout is added to
    // root.
    return ViewDataBinding.<DialogSecuritySettingBinding>inflateInternal(inflater, R.layout.dialog_security_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with no parent, so the root's XML layout params
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false here, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<DialogSecuritySettingBinding>inflateInternal(inflater, R.layout.dialog_security_setting, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as one the caller inflated itself.
   */
  public static DialogSecuritySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecuritySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id; the cast assumes view's
    // tree came from dialog_security_setting.
    return (DialogSecuritySettingBinding)bind(component, view, R.layout.dialog_security_setting);
  }
}
