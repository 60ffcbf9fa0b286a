package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class BottomSheetPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  @NonNull
  public final FrameLayout webView;

  protected BottomSheetPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvSave,
      FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.webView = webView;
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_privacy_policy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPrivacyPolicyBinding>inflateInternal(inflater, R.layout.bottom_sheet_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_privacy_policy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPrivacyPolicyBinding>inflateInternal(inflater, R.layout.bottom_sheet_privacy_policy, null, false, component);
  }

  public static BottomSheetPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetPrivacyPolicyBinding)bind(component, view, R.layout.bottom_sheet_privacy_policy);
  }
}
