/*
 * Wraps the fragment_bottom_sheet_otp layout and keeps references to its otpView1 input,
 * savePinBtn text view and textView132. It offers static calls that inflate the layout or bind a
 * view already built from it. Calls without a component use the library's default component, then
 * take the deprecated path that carries the layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.components.OtpViewTall;

public abstract class FragmentBottomSheetOtpBinding extends ViewDataBinding {
  @NonNull
  public final OtpViewTall otpView1;

  @NonNull
  public final AppCompatTextView savePinBtn;

  @NonNull
  public final TextView textView132;

  /**
   * Fields are assigned once here from views the subclass located, and they stay final.
   */
  protected FragmentBottomSheetOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OtpViewTall otpView1, AppCompatTextView savePinBtn,
      TextView textView132) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView1 = otpView1;
    this.savePinBtn = savePinBtn;
    this.textView132 = textView132;
  }

  @NonNull
  public static FragmentBottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bottom_sheet_otp relative to root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentBottomSheetOtpBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent, attachToRoot false.
    return ViewDataBinding.<FragmentBottomSheetOtpBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_otp, null, false, component);
  }

  public static FragmentBottomSheetOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_bottom_sheet_otp and casts it to this
    // type.
    return (FragmentBottomSheetOtpBinding)bind(component, view, R.layout.fragment_bottom_sheet_otp);
  }
}
