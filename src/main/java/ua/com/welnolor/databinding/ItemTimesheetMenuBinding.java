/*
 * Abstract binding for the timesheet menu item layout, exposing a final MaterialCardView
 * container, two image views and a name text view set once by the protected constructor. The
 * inflate overloads load R.layout.item_timesheet_menu, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones that accept it. ItemTimesheetMenuBindingImpl supplies the views
 * by casting slots from its bindings array into this constructor.
 */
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

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemTimesheetMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Parameter order is cvContainer, ivArrow, ivImage, tvName; ItemTimesheetMenuBindingImpl passes
   * slots 0, 3, 1 and 2 in that order, so the two must change together.
   */
  protected ItemTimesheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvContainer, AppCompatImageView ivArrow, AppCompatImageView ivImage,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTimesheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent its layout parameters apply to the card; attachToRoot chooses whether it is
    // added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimesheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the layout resource that ties inflation to this binding type.
    return ViewDataBinding.<ItemTimesheetMenuBinding>inflateInternal(inflater, R.layout.item_timesheet_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimesheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant for a card that is added later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimesheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root card has no layout parameters from a parent yet.
    return ViewDataBinding.<ItemTimesheetMenuBinding>inflateInternal(inflater, R.layout.item_timesheet_menu, null, false, component);
  }

  public static ItemTimesheetMenuBinding bind(@NonNull View view) {
    // Default component, null if none is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTimesheetMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of item_timesheet_menu so the binding built for that layout matches this
    // cast.
    return (ItemTimesheetMenuBinding)bind(component, view, R.layout.item_timesheet_menu);
  }
}
