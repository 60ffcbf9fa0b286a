package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;
import ua.com.welnolor.R;

public abstract class FragmentSuccessAddExternalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubTitleSuccess;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleSuccess;

  @NonNull
  public final ComposeView viewBottom;

  protected FragmentSuccessAddExternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvSubTitleSuccess,
      androidx.appcompat.widget.AppCompatTextView tvTitleSuccess,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitleSuccess = tvSubTitleSuccess;
    this.tvTitleSuccess = tvTitleSuccess;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentSuccessAddExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_add_external, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessAddExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessAddExternalBinding>inflateInternal(inflater, R.layout.fragment_success_add_external, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessAddExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_add_external, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessAddExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessAddExternalBinding>inflateInternal(inflater, R.layout.fragment_success_add_external, null, false, component);
  }

  public static FragmentSuccessAddExternalBinding bind(@NonNull View view) {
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
  public static FragmentSuccessAddExternalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessAddExternalBinding)bind(component, view, R.layout.fragment_success_add_external);
  }
}
