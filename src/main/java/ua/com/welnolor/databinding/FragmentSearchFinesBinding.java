/*
 * Holds typed references to the views of R.layout.fragment_search_fines and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in a ViewDataBinding helper keyed by that layout id, and the concrete subclass
 * passes every widget to the protected constructor, which stores them in public final fields. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the Object-typed variants, so both paths reach the same inflate or bind call. Callers read
 * the widgets straight from the fields once a factory returns.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Abstract, so instances only come from the static factories below, which return whatever subclass
 * the base helper builds for this layout id.
 */
public abstract class FragmentSearchFinesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRequisites;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDecree;

  @NonNull
  public final EditText etFIO;

  @NonNull
  public final EditText etNumberCar;

  @NonNull
  public final EditText etRegion;

  @NonNull
  public final EditText etService;

  @NonNull
  public final EditText etSum;

  @NonNull
  public final Group groupRequisites;

  @NonNull
  public final AppCompatImageView ivRegion;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  @NonNull
  public final AppCompatTextView tvFIOLabel;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvNoFound;

  @NonNull
  public final AppCompatTextView tvNumberCarLabel;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvRegionLabel;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvServiceLabel;

  @NonNull
  public final AppCompatTextView tvSumLabel;

  /**
   * Arguments after _localFieldCount follow the alphabetical order of the fields, not their order
   * in the layout. Six are EditText and ten are AppCompatTextView, so swapping two arguments of
   * the same type still compiles but wires the wrong widget to a field.
   */
  protected FragmentSearchFinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRequisites, View divider, EditText etDecree, EditText etFIO,
      EditText etNumberCar, EditText etRegion, EditText etService, EditText etSum,
      Group groupRequisites, AppCompatImageView ivRegion, AppCompatImageView ivService,
      ScrollView scroll, ToolbarView toolbarView, AppCompatTextView tvDecreeLabel,
      AppCompatTextView tvFIOLabel, AppCompatTextView tvHelp, AppCompatTextView tvNoFound,
      AppCompatTextView tvNumberCarLabel, AppCompatTextView tvPay, AppCompatTextView tvRegionLabel,
      AppCompatTextView tvSearch, AppCompatTextView tvServiceLabel, AppCompatTextView tvSumLabel) {
    // Java requires the super call first; the base class keeps the root and the observed-field
    // count for its rebinding logic, while the widgets are stored only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRequisites = clRequisites;
    this.divider = divider;
    this.etDecree = etDecree;
    this.etFIO = etFIO;
    this.etNumberCar = etNumberCar;
    this.etRegion = etRegion;
    this.etService = etService;
    this.etSum = etSum;
    this.groupRequisites = groupRequisites;
    this.ivRegion = ivRegion;
    this.ivService = ivService;
    this.scroll = scroll;
    this.toolbarView = toolbarView;
    this.tvDecreeLabel = tvDecreeLabel;
    this.tvFIOLabel = tvFIOLabel;
    this.tvHelp = tvHelp;
    this.tvNoFound = tvNoFound;
    this.tvNumberCarLabel = tvNumberCarLabel;
    this.tvPay = tvPay;
    this.tvRegionLabel = tvRegionLabel;
    this.tvSearch = tvSearch;
    this.tvServiceLabel = tvServiceLabel;
    this.tvSumLabel = tvSumLabel;
  }

  /**
   * The parent is used for layout params, and attachToRoot decides whether the inflated tree is
   * also added to it; passing false with a non-null parent still applies the parent's layout
   * params.
   */
  @NonNull
  public static FragmentSearchFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered with
    // DataBindingUtil.setDefaultComponent, and it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id with the given component and returns the base
    // type, so the cast narrows it to this class.
    return (FragmentSearchFinesBinding)ViewDataBinding.<FragmentSearchFinesBinding>inflateInternal(inflater, R.layout.fragment_search_fines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFinesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the result has no parent layout params until the caller adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed, so the returned root is always detached; use the
    // three-argument overload when the parent's layout params matter.
    return (FragmentSearchFinesBinding)ViewDataBinding.<FragmentSearchFinesBinding>inflateInternal(inflater, R.layout.fragment_search_fines, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as the one a fragment receives in
   * onViewCreated; it takes the default component, as the inflate overloads do.
   */
  public static FragmentSearchFinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentSearchFinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind(Object, View, int) with the arguments reordered, and the
    // layout id tells it which binding to build for the view.
    return (FragmentSearchFinesBinding)bind(component, view, R.layout.fragment_search_fines);
  }
}
