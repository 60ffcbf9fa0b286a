/*
 * Holds typed, non-null references to the views of the regularoty_bottom_sheet_dialod layout.
 * Instances come from ViewDataBinding, either by inflating the layout or by binding an existing
 * view. In both cases the library creates the concrete subclass, which passes the located views
 * into the protected constructor. Overloads without a component add DataBindingUtil's default
 * component and delegate, so the layout id appears in just three places.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class RegularotyBottomSheetDialodBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerVertical;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout nextLay;

  /**
   * rvCalendar and rvPeriod are separate RecyclerViews. Each needs its own adapter and layout
   * manager set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvBack and tvSave are AppCompatTextView, while the other text fields are plain TextView. Their
   * declared types differ for that reason.
   */
  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are sorted by name, and the subclass supplies views positionally in that order.
   * Several parameters share the type TextView, so a swapped position would compile and bind the
   * wrong view. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected RegularotyBottomSheetDialodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerVertical, Guideline guideline,
      ConstraintLayout nextLay, RecyclerView rvCalendar, RecyclerView rvPeriod,
      NestedScrollView scrollView, AppCompatTextView tvBack, TextView tvCalendar, TextView tvReg,
      AppCompatTextView tvSave, TextView tvTitle) {
    // Java requires the superclass constructor to run before these final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerVertical = dividerVertical;
    this.guideline = guideline;
    this.nextLay = nextLay;
    this.rvCalendar = rvCalendar;
    this.rvPeriod = rvPeriod;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvCalendar = tvCalendar;
    this.tvReg = tvReg;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Pass attachToRoot false when the caller, for example a dialog, adds the inflated view itself.
   */
  @NonNull
  public static RegularotyBottomSheetDialodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.regularoty_bottom_sheet_dialod, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static RegularotyBottomSheetDialodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return of inflateInternal gives the binding the library creates for this layout
    // id, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.regularoty_bottom_sheet_dialod, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the root are not resolved against a container, and the
   * returned view is unattached.
   */
  @NonNull
  public static RegularotyBottomSheetDialodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.regularoty_bottom_sheet_dialod, null, false, component)
   */
  @Deprecated
  @NonNull
  public static RegularotyBottomSheetDialodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, just as the one-argument form does after it adds the
    // default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.regularoty_bottom_sheet_dialod, null, false, component);
  }

  /**
   * Only valid for a view inflated from regularoty_bottom_sheet_dialod, because the library
   * selects the binding by that layout id.
   */
  public static RegularotyBottomSheetDialodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegularotyBottomSheetDialodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit cast depends on the library returning the binding registered for this layout.
    return (RegularotyBottomSheetDialodBinding)bind(component, view, R.layout.regularoty_bottom_sheet_dialod);
  }
}
