package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.views.motion.ToolbarView;
import ua.com.welnolor.R;

public abstract class FragmentSendMailByTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final MaterialButton goNextBtn;

  @NonNull
  public final AppCompatTextView tiEmail;

  @NonNull
  public final ToolbarView toolbarView;

  protected FragmentSendMailByTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEmail,
      MaterialButton goNextBtn,
      AppCompatTextView tiEmail,
      ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.goNextBtn = goNextBtn;
    this.tiEmail = tiEmail;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentSendMailByTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_mail_by_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendMailByTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMailByTransferBinding>inflateInternal(inflater, R.layout.fragment_send_mail_by_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMailByTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_mail_by_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendMailByTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMailByTransferBinding>inflateInternal(inflater, R.layout.fragment_send_mail_by_transfer, null, false, component);
  }

  public static FragmentSendMailByTransferBinding bind(@NonNull View view) {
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
  public static FragmentSendMailByTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendMailByTransferBinding)bind(component, view, R.layout.fragment_send_mail_by_transfer);
  }
}
