/*
 * Holds typed references to the views of the fragment_fines layout. It also offers static ways to
 * build that holder, either by inflating the layout or by wrapping a view tree that is already
 * inflated. Each inflate or bind overload without a component argument reads DataBindingUtil's
 * default component and passes it to its deprecated twin, which does the work through
 * ViewDataBinding. The fields are final and set once in the constructor, so a holder keeps
 * pointing at the same tree.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;

public abstract class FragmentFinesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvInfo;

  @NonNull
  public final LinearLayout llCars;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ComposeView toolbarView;

  @NonNull
  public final ViewPager vpInfo;

  /**
   * Only a subclass can call this. It passes the component, the root and the count of watched
   * fields up to ViewDataBinding, then stores each view in the field at the same position.
   */
  protected FragmentFinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout cvInfo, @NonNull LinearLayout llCars,
      @NonNull RecyclerView rvButtons, @NonNull RecyclerView rvCars, @NonNull TabLayout tabs,
      @NonNull ComposeView toolbarView, @NonNull ViewPager vpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.llCars = llCars;
    this.rvButtons = rvButtons;
    this.rvCars = rvCars;
    this.tabs = tabs;
    this.toolbarView = toolbarView;
    this.vpInfo = vpInfo;
  }

  @NonNull
  public static FragmentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fines under root and adds it to root only when
    // attachToRoot is true. With a null root, nothing is attached.
    return ViewDataBinding.<FragmentFinesBinding>inflateInternal(inflater, R.layout.fragment_fines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the top view's XML layout params are not resolved against
    // any container, and the tree is returned detached.
    return ViewDataBinding.<FragmentFinesBinding>inflateInternal(inflater, R.layout.fragment_fines, null, false, component);
  }

  public static FragmentFinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for view as built from R.layout.fragment_fines. The cast assumes
    // view is the root of that layout.
    return (FragmentFinesBinding)bind(component, view, R.layout.fragment_fines);
  }
}
