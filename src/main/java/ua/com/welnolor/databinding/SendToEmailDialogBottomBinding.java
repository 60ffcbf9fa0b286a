package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;
import ua.com.welnolor.R;

public abstract class SendToEmailDialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeEmailContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected SendToEmailDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeEmailContainer,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeEmailContainer = composeEmailContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SendToEmailDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.send_to_email_dialog_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SendToEmailDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendToEmailDialogBottomBinding>inflateInternal(inflater, R.layout.send_to_email_dialog_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static SendToEmailDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.send_to_email_dialog_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SendToEmailDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendToEmailDialogBottomBinding>inflateInternal(inflater, R.layout.send_to_email_dialog_bottom, null, false, component);
  }

  public static SendToEmailDialogBottomBinding bind(@NonNull View view) {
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
  public static SendToEmailDialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendToEmailDialogBottomBinding)bind(component, view, R.layout.send_to_email_dialog_bottom);
  }
}
