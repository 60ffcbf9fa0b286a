package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentOpenKidCardStepThirdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhotoSubTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhotoTitle;

  protected FragmentOpenKidCardStepThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvPhotoSubTitle,
      androidx.appcompat.widget.AppCompatTextView tvPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhotoSubTitle = tvPhotoSubTitle;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  @NonNull
  public static FragmentOpenKidCardStepThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card_step_third, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardStepThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardStepThirdBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card_step_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenKidCardStepThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card_step_third, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardStepThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardStepThirdBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card_step_third, null, false, component);
  }

  public static FragmentOpenKidCardStepThirdBinding bind(@NonNull View view) {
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
  public static FragmentOpenKidCardStepThirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenKidCardStepThirdBinding)bind(component, view, R.layout.fragment_open_kid_card_step_third);
  }
}
