package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentOpenKidCardBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View top;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView viewBottom;

  protected FragmentOpenKidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom,
      androidx.compose.ui.platform.ComposeView composeView,
      ConstraintLayout container,
      AppCompatImageView ivBack,
      View top,
      androidx.compose.ui.platform.ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.composeView = composeView;
    this.container = container;
    this.ivBack = ivBack;
    this.top = top;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentOpenKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenKidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card, null, false, component);
  }

  public static FragmentOpenKidCardBinding bind(@NonNull View view) {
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
  public static FragmentOpenKidCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenKidCardBinding)bind(component, view, R.layout.fragment_open_kid_card);
  }
}
