package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentAccountSepaInfoBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final ComposeView viewBottom;

  protected FragmentAccountSepaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView compose,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentAccountSepaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_sepa_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSepaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSepaInfoBinding>inflateInternal(inflater, R.layout.fragment_account_sepa_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSepaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_sepa_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSepaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSepaInfoBinding>inflateInternal(inflater, R.layout.fragment_account_sepa_info, null, false, component);
  }

  public static FragmentAccountSepaInfoBinding bind(@NonNull View view) {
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
  public static FragmentAccountSepaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountSepaInfoBinding)bind(component, view, R.layout.fragment_account_sepa_info);
  }
}
