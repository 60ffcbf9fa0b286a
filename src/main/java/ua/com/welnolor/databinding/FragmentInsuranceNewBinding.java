/*
 * Holds the eleven views of the fragment_insurance_new layout as final typed fields and supplies
 * the factories that inflate the layout or bind an existing view of it. Overloads without a
 * component take DataBindingUtil's default and delegate to deprecated overloads accepting it as
 * Object, and these pass the layout resource to ViewDataBinding. The subclass that the library
 * creates hands every view to the protected constructor, which stores them once. The fields
 * include two RecyclerViews, a TabLayout and a ViewPager, which callers wire up themselves.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Fields are assigned only in the constructor and are final, so the view references stay the same
 * for the life of the binding.
 */
public abstract class FragmentInsuranceNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvInfo;

  @NonNull
  public final AppCompatImageView ivImageOsago;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayoutCompat nonResidentViewOsago;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final ViewPager vpInfo;

  /**
   * Passes the component and local field count to ViewDataBinding, then copies each view into its
   * field. rvButtons and rvInsurance share a type, so swapping them in a subclass's argument list
   * would compile and silently exchange the two lists.
   */
  protected FragmentInsuranceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvInfo, AppCompatImageView ivImageOsago, NestedScrollView nestedScroll,
      LinearLayoutCompat nonResidentViewOsago, RecyclerView rvButtons, RecyclerView rvInsurance,
      TabLayout tabs, ToolbarView toolbarView, TextView tvHeader, AppCompatTextView tvMessage,
      ViewPager vpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.ivImageOsago = ivImageOsago;
    this.nestedScroll = nestedScroll;
    this.nonResidentViewOsago = nonResidentViewOsago;
    this.rvButtons = rvButtons;
    this.rvInsurance = rvInsurance;
    this.tabs = tabs;
    this.toolbarView = toolbarView;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.vpInfo = vpInfo;
  }

  @NonNull
  public static FragmentInsuranceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInsuranceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the detached one below are the only places naming fragment_insurance_new.
    return ViewDataBinding.<FragmentInsuranceNewBinding>inflateInternal(inflater, R.layout.fragment_insurance_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInsuranceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentInsuranceNewBinding>inflateInternal(inflater, R.layout.fragment_insurance_new, null, false, component);
  }

  public static FragmentInsuranceNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInsuranceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind yields a base ViewDataBinding for the layout id, which is cast to this
    // type here.
    return (FragmentInsuranceNewBinding)bind(component, view, R.layout.fragment_insurance_new);
  }
}
