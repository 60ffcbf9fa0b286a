package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentRegisterFopBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingAppbarBinding appBar;

  @NonNull
  public final AppCompatTextView tvAction;

  protected FragmentRegisterFopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingAppbarBinding appBar,
      AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tvAction = tvAction;
  }

  @NonNull
  public static FragmentRegisterFopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register_fop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterFopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterFopBinding>inflateInternal(inflater, R.layout.fragment_register_fop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterFopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register_fop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterFopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterFopBinding>inflateInternal(inflater, R.layout.fragment_register_fop, null, false, component);
  }

  public static FragmentRegisterFopBinding bind(@NonNull View view) {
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
  public static FragmentRegisterFopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterFopBinding)bind(component, view, R.layout.fragment_register_fop);
  }
}
