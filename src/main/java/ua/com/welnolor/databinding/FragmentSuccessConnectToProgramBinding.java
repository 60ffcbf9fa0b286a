package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import ua.com.welnolor.R;

public abstract class FragmentSuccessConnectToProgramBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView bottomView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topSuccessInfo;

  protected FragmentSuccessConnectToProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView bottomView,
      androidx.recyclerview.widget.RecyclerView topSuccessInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.topSuccessInfo = topSuccessInfo;
  }

  @NonNull
  public static FragmentSuccessConnectToProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_connect_to_program, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessConnectToProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessConnectToProgramBinding>inflateInternal(inflater, R.layout.fragment_success_connect_to_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessConnectToProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_connect_to_program, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessConnectToProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessConnectToProgramBinding>inflateInternal(inflater, R.layout.fragment_success_connect_to_program, null, false, component);
  }

  public static FragmentSuccessConnectToProgramBinding bind(@NonNull View view) {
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
  public static FragmentSuccessConnectToProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessConnectToProgramBinding)bind(component, view, R.layout.fragment_success_connect_to_program);
  }
}
