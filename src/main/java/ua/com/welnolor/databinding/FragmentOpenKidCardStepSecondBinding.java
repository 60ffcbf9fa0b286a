package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentOpenKidCardStepSecondBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final AppCompatTextView tvDateStart;

  protected FragmentOpenKidCardStepSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhoto,
      LinearLayout llStart,
      AppCompatTextView tvDateStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llStart = llStart;
    this.tvDateStart = tvDateStart;
  }

  @NonNull
  public static FragmentOpenKidCardStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card_step_second, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardStepSecondBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card_step_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenKidCardStepSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card_step_second, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardStepSecondBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card_step_second, null, false, component);
  }

  public static FragmentOpenKidCardStepSecondBinding bind(@NonNull View view) {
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
  public static FragmentOpenKidCardStepSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenKidCardStepSecondBinding)bind(component, view, R.layout.fragment_open_kid_card_step_second);
  }
}
