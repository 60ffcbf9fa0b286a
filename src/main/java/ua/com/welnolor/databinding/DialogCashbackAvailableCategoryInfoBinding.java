/*
 * Holds fixed references to the ten views of the cashback category info dialog: a scrolling
 * container, a circular category icon, percent and text labels, and a close image, with
 * rootContainer as the layout root. Static inflate and bind overloads fill in the default
 * DataBindingComponent when none is given and hand
 * R.layout.dialog_cashback_available_category_info to the library.
 * DialogCashbackAvailableCategoryInfoBindingImpl extends this class and maps each found view to
 * its constructor parameter.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ua.com.welnolor.R;

public abstract class DialogCashbackAvailableCategoryInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPercentContainer;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Despite the iv prefix, this is an AppCompatTextView, so ImageView calls such as
   * setImageResource are not available on it.
   */
  @NonNull
  public final AppCompatTextView ivCashbackPercent;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivCategoryIcon;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * The outermost view of the layout. The subclass fills it from slot 0, the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercent;

  /**
   * Takes ten views in alphabetical field order. The four AppCompatTextView parameters from
   * tvCondition to tvPercent share one type, so their order must be kept exactly or the labels are
   * silently swapped.
   */
  protected DialogCashbackAvailableCategoryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPercentContainer, AppCompatImageView close,
      AppCompatTextView ivCashbackPercent, CircleImageView ivCategoryIcon,
      NestedScrollView nsvContainer, ConstraintLayout rootContainer, AppCompatTextView tvCondition,
      AppCompatTextView tvDescription, AppCompatTextView tvName, AppCompatTextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPercentContainer = clPercentContainer;
    this.close = close;
    this.ivCashbackPercent = ivCashbackPercent;
    this.ivCategoryIcon = ivCategoryIcon;
    this.nsvContainer = nsvContainer;
    this.rootContainer = rootContainer;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  /**
   * Delegates with the default component. Root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static DialogCashbackAvailableCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_cashback_available_category_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCashbackAvailableCategoryInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCashbackAvailableCategoryInfoBinding>inflateInternal(inflater, R.layout.dialog_cashback_available_category_info, root, attachToRoot, component);
  }

  /**
   * Returns an unattached tree, with null root and attachToRoot false, for the caller to place.
   */
  @NonNull
  public static DialogCashbackAvailableCategoryInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_cashback_available_category_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCashbackAvailableCategoryInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCashbackAvailableCategoryInfoBinding>inflateInternal(inflater, R.layout.dialog_cashback_available_category_info, null, false, component);
  }

  /**
   * Expects the view to be the root of dialog_cashback_available_category_info, because the
   * delegate passes that layout id to the lookup.
   */
  public static DialogCashbackAvailableCategoryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCashbackAvailableCategoryInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCashbackAvailableCategoryInfoBinding)bind(component, view, R.layout.dialog_cashback_available_category_info);
  }
}
