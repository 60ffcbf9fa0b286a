package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class SepaInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dialogOkBtn;

  protected SepaInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dialogOkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOkBtn = dialogOkBtn;
  }

  @NonNull
  public static SepaInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sepa_info_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SepaInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SepaInfoDialogBinding>inflateInternal(inflater, R.layout.sepa_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SepaInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sepa_info_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SepaInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SepaInfoDialogBinding>inflateInternal(inflater, R.layout.sepa_info_dialog, null, false, component);
  }

  public static SepaInfoDialogBinding bind(@NonNull View view) {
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
  public static SepaInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SepaInfoDialogBinding)bind(component, view, R.layout.sepa_info_dialog);
  }
}
