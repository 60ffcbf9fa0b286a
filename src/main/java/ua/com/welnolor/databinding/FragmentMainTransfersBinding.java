package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import ua.com.welnolor.R;

public abstract class FragmentMainTransfersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArchive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInfoMainTr;

  @NonNull
  public final TabLayout tabs;

  protected FragmentMainTransfersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      androidx.appcompat.widget.AppCompatImageView ivArchive,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivInfoMainTr,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivArchive = ivArchive;
    this.ivBack = ivBack;
    this.ivInfoMainTr = ivInfoMainTr;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentMainTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_transfers, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTransfersBinding>inflateInternal(inflater, R.layout.fragment_main_transfers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_transfers, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTransfersBinding>inflateInternal(inflater, R.layout.fragment_main_transfers, null, false, component);
  }

  public static FragmentMainTransfersBinding bind(@NonNull View view) {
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
  public static FragmentMainTransfersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainTransfersBinding)bind(component, view, R.layout.fragment_main_transfers);
  }
}
