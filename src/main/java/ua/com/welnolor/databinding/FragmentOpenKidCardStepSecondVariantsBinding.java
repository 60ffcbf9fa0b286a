package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentOpenKidCardStepSecondVariantsBinding extends ViewDataBinding {
  @NonNull
  public final ItemProfileHorizontalButtonBinding diaItem;

  @NonNull
  public final ItemProfileHorizontalButtonBinding getPhotoItem;

  @NonNull
  public final View or;

  protected FragmentOpenKidCardStepSecondVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemProfileHorizontalButtonBinding diaItem,
      ItemProfileHorizontalButtonBinding getPhotoItem,
      View or) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diaItem = diaItem;
    this.getPhotoItem = getPhotoItem;
    this.or = or;
  }

  @NonNull
  public static FragmentOpenKidCardStepSecondVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card_step_second_variants, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardStepSecondVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardStepSecondVariantsBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card_step_second_variants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenKidCardStepSecondVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card_step_second_variants, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardStepSecondVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardStepSecondVariantsBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card_step_second_variants, null, false, component);
  }

  public static FragmentOpenKidCardStepSecondVariantsBinding bind(@NonNull View view) {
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
  public static FragmentOpenKidCardStepSecondVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenKidCardStepSecondVariantsBinding)bind(component, view, R.layout.fragment_open_kid_card_step_second_variants);
  }
}
