/*
 * Typed holder for the fragment_live_departments layout. Its root is a MotionLayout exposed as
 * rootScene, alongside a list, a search field with a clear button, a toolbar and two views behind
 * the toolbar. Each factory gives the layout id to ViewDataBinding, which inflates the tree or
 * walks an existing one. It then returns the concrete subclass with all seven fields set. Unlike a
 * binding that keeps its root private, this one hands the root to callers directly.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentLiveDepartmentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearQuery;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * This is the layout root itself, supplied from bindings[0], so code can reach the MotionLayout
   * without going through getRoot.
   */
  @NonNull
  public final MotionLayout rootScene;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * A plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View toolbarSecondBackground;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final LargeToolbar toolbarView;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass must therefore pass each array slot to its matching parameter, or a view would end up
   * in the wrong field or fail its cast.
   */
  protected FragmentLiveDepartmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClearQuery, AppCompatEditText etSearch,
      MotionLayout rootScene, RecyclerView rvItems, View toolbarSecondBackground, View toolbarShadow,
      LargeToolbar toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearQuery = btnClearQuery;
    this.etSearch = etSearch;
    this.rootScene = rootScene;
    this.rvItems = rvItems;
    this.toolbarSecondBackground = toolbarSecondBackground;
    this.toolbarShadow = toolbarShadow;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was registered through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentLiveDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree and does not
    // receive it as a child.
    return ViewDataBinding.<FragmentLiveDepartmentsBinding>inflateInternal(inflater, R.layout.fragment_live_departments, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout attributes take effect only once the view is
   * placed in a container.
   */
  @NonNull
  public static FragmentLiveDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDepartmentsBinding>inflateInternal(inflater, R.layout.fragment_live_departments, null, false, component);
  }

  /**
   * For a view already inflated from fragment_live_departments, for example from a fragment's
   * existing root.
   */
  @NonNull
  public static FragmentLiveDepartmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveDepartmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout. The layout id is what picks this binding
    // class.
    return (FragmentLiveDepartmentsBinding)bind(component, view, R.layout.fragment_live_departments);
  }
}
