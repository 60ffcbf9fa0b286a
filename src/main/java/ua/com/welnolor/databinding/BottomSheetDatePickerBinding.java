/*
 * Gives typed, ready-made access to the views of the bottom_sheet_date_picker layout, including
 * the nested ItemSelectDateBinding for the included date item. Callers either inflate the layout
 * through one of the static inflate overloads or attach to an already inflated view with bind.
 * Every path ends in the ViewDataBinding helpers inflateInternal or bind with
 * R.layout.bottom_sheet_date_picker, and the result is cast to this type. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent(), so they behave exactly like
 * the deprecated ones called with that value.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract holder of the view references; BottomSheetDatePickerBindingImpl supplies the
 * constructor arguments and the rebind logic.
 */
public abstract class BottomSheetDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final Group groupData;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * A child binding rather than a View, so the date item's own views are reached through
   * rvContent's fields.
   */
  @NonNull
  public final ItemSelectDateBinding rvContent;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final View tvDivider;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * stored in the field of the same position and the fields are final.
   */
  protected BottomSheetDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, View dividerHorizontal, View dividerVertical, Group groupData,
      Guideline guideline, ConstraintLayout rootContainer, ItemSelectDateBinding rvContent,
      AppCompatTextView tvBack, View tvDivider, AppCompatTextView tvHint, AppCompatTextView tvSave,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.groupData = groupData;
    this.guideline = guideline;
    this.rootContainer = rootContainer;
    this.rvContent = rvContent;
    this.tvBack = tvBack;
    this.tvDivider = tvDivider;
    this.tvHint = tvHint;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is left unattached.
    return inflateInternal(inflater, R.layout.bottom_sheet_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the inflated view gets no parent layout parameters
    // until the caller adds it somewhere.
    return inflateInternal(inflater, R.layout.bottom_sheet_date_picker, null, false, component);
  }

  public static BottomSheetDatePickerBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_date_picker, since that layout id
    // is what the base bind is given.
    return (BottomSheetDatePickerBinding)bind(component, view, R.layout.bottom_sheet_date_picker);
  }
}
