package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import ua.com.welnolor.R;

public abstract class BigToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarShadow;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvLabel;

  protected BigToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEnd,
      MaterialToolbar toolbar,
      androidx.appcompat.widget.Toolbar toolbarShadow,
      androidx.appcompat.widget.Toolbar toolbarView,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnd = ivEnd;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarView = toolbarView;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static BigToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.big_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BigToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BigToolbarBinding>inflateInternal(inflater, R.layout.big_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BigToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.big_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BigToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BigToolbarBinding>inflateInternal(inflater, R.layout.big_toolbar, null, false, component);
  }

  public static BigToolbarBinding bind(@NonNull View view) {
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
  public static BigToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BigToolbarBinding)bind(component, view, R.layout.big_toolbar);
  }
}
