package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import ua.com.welnolor.R;

public abstract class ViewCashbackCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbSelectCategory;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPercentContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivCashbackPercent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCategoryIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout propositionalContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView propositionalImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView propositionalText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout propositionalTextContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCondition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  protected ViewCashbackCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbSelectCategory,
      androidx.constraintlayout.widget.ConstraintLayout clPercentContainer,
      androidx.constraintlayout.widget.ConstraintLayout contentContainer,
      androidx.appcompat.widget.AppCompatTextView ivCashbackPercent,
      androidx.appcompat.widget.AppCompatImageView ivCategoryIcon,
      androidx.constraintlayout.widget.ConstraintLayout mainContainer,
      androidx.constraintlayout.widget.ConstraintLayout propositionalContainer,
      androidx.appcompat.widget.AppCompatImageView propositionalImg,
      androidx.appcompat.widget.AppCompatTextView propositionalText,
      androidx.constraintlayout.widget.ConstraintLayout propositionalTextContainer,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvCondition,
      androidx.appcompat.widget.AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectCategory = cbSelectCategory;
    this.clPercentContainer = clPercentContainer;
    this.contentContainer = contentContainer;
    this.ivCashbackPercent = ivCashbackPercent;
    this.ivCategoryIcon = ivCategoryIcon;
    this.mainContainer = mainContainer;
    this.propositionalContainer = propositionalContainer;
    this.propositionalImg = propositionalImg;
    this.propositionalText = propositionalText;
    this.propositionalTextContainer = propositionalTextContainer;
    this.tvAmount = tvAmount;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ViewCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cashback_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCashbackCategoryBinding>inflateInternal(inflater, R.layout.view_cashback_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cashback_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCashbackCategoryBinding>inflateInternal(inflater, R.layout.view_cashback_category, null, false, component);
  }

  public static ViewCashbackCategoryBinding bind(@NonNull View view) {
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
  public static ViewCashbackCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCashbackCategoryBinding)bind(component, view, R.layout.view_cashback_category);
  }
}
