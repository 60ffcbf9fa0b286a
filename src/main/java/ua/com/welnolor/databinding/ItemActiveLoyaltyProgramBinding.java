package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemActiveLoyaltyProgramBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContentContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvButtonName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDiscountTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPointsTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDiscountValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPointsValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivButtonIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivButtonArrowRight;

  protected ItemActiveLoyaltyProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContentContainer,
      androidx.appcompat.widget.AppCompatTextView tvButtonName,
      androidx.appcompat.widget.AppCompatTextView tvDiscountTitle,
      androidx.appcompat.widget.AppCompatTextView tvPointsTitle,
      androidx.appcompat.widget.AppCompatTextView tvDiscountValue,
      androidx.appcompat.widget.AppCompatTextView tvPointsValue,
      androidx.appcompat.widget.AppCompatImageView ivButtonIcon,
      androidx.appcompat.widget.AppCompatImageView ivButtonArrowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentContainer = clContentContainer;
    this.tvButtonName = tvButtonName;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPointsTitle = tvPointsTitle;
    this.tvDiscountValue = tvDiscountValue;
    this.tvPointsValue = tvPointsValue;
    this.ivButtonIcon = ivButtonIcon;
    this.ivButtonArrowRight = ivButtonArrowRight;
  }

  @NonNull
  public static ItemActiveLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_active_loyalty_program, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemActiveLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveLoyaltyProgramBinding>inflateInternal(inflater, R.layout.item_active_loyalty_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_active_loyalty_program, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemActiveLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveLoyaltyProgramBinding>inflateInternal(inflater, R.layout.item_active_loyalty_program, null, false, component);
  }

  public static ItemActiveLoyaltyProgramBinding bind(@NonNull View view) {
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
  public static ItemActiveLoyaltyProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveLoyaltyProgramBinding)bind(component, view, R.layout.item_active_loyalty_program);
  }
}
