package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ua.com.welnolor.R;

public abstract class DialogAcquiringTerminalsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpTerminals;

  protected DialogAcquiringTerminalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      TabLayout tabLayout,
      ViewPager2 vpTerminals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.vpTerminals = vpTerminals;
  }

  @NonNull
  public static DialogAcquiringTerminalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acquiring_terminals, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAcquiringTerminalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAcquiringTerminalsBinding>inflateInternal(inflater, R.layout.dialog_acquiring_terminals, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcquiringTerminalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_acquiring_terminals, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAcquiringTerminalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAcquiringTerminalsBinding>inflateInternal(inflater, R.layout.dialog_acquiring_terminals, null, false, component);
  }

  public static DialogAcquiringTerminalsBinding bind(@NonNull View view) {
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
  public static DialogAcquiringTerminalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAcquiringTerminalsBinding)bind(component, view, R.layout.dialog_acquiring_terminals);
  }
}
