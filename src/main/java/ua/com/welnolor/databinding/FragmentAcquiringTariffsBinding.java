package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ua.com.welnolor.views.motion.ToolbarView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class FragmentAcquiringTariffsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final RecyclerView wvTariff;

  protected FragmentAcquiringTariffsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scroll,
      ToolbarView toolbarView,
      RecyclerView wvTariff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scroll = scroll;
    this.toolbarView = toolbarView;
    this.wvTariff = wvTariff;
  }

  @NonNull
  public static FragmentAcquiringTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acquiring_tariffs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAcquiringTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcquiringTariffsBinding>inflateInternal(inflater, R.layout.fragment_acquiring_tariffs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcquiringTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acquiring_tariffs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAcquiringTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcquiringTariffsBinding>inflateInternal(inflater, R.layout.fragment_acquiring_tariffs, null, false, component);
  }

  public static FragmentAcquiringTariffsBinding bind(@NonNull View view) {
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
  public static FragmentAcquiringTariffsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAcquiringTariffsBinding)bind(component, view, R.layout.fragment_acquiring_tariffs);
  }
}
