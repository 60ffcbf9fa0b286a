package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class FragmentAcquiringTerminalsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTerminals;

  protected FragmentAcquiringTerminalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTerminals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTerminals = rvTerminals;
  }

  @NonNull
  public static FragmentAcquiringTerminalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acquiring_terminals, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAcquiringTerminalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcquiringTerminalsBinding>inflateInternal(inflater, R.layout.fragment_acquiring_terminals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcquiringTerminalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acquiring_terminals, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAcquiringTerminalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcquiringTerminalsBinding>inflateInternal(inflater, R.layout.fragment_acquiring_terminals, null, false, component);
  }

  public static FragmentAcquiringTerminalsBinding bind(@NonNull View view) {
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
  public static FragmentAcquiringTerminalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAcquiringTerminalsBinding)bind(component, view, R.layout.fragment_acquiring_terminals);
  }
}
