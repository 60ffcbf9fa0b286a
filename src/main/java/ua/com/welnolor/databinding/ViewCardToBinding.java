package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ViewCardToBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPhoneOrName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardIconHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout llButtonsContainer;

  @NonNull
  public final MotionLayout mlCardTo;

  protected ViewCardToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPhoneOrName,
      androidx.appcompat.widget.AppCompatImageView ivCardIconHeader,
      androidx.appcompat.widget.AppCompatImageView ivClear,
      LinearLayout llButtonsContainer,
      MotionLayout mlCardTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneOrName = etPhoneOrName;
    this.ivCardIconHeader = ivCardIconHeader;
    this.ivClear = ivClear;
    this.llButtonsContainer = llButtonsContainer;
    this.mlCardTo = mlCardTo;
  }

  @NonNull
  public static ViewCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_card_to, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCardToBinding>inflateInternal(inflater, R.layout.view_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_card_to, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCardToBinding>inflateInternal(inflater, R.layout.view_card_to, null, false, component);
  }

  public static ViewCardToBinding bind(@NonNull View view) {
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
  public static ViewCardToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCardToBinding)bind(component, view, R.layout.view_card_to);
  }
}
