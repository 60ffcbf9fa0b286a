package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Typed holder for the views of R.layout.fragment_safe_limit_current. Each field is set once in
 * the constructor and points at a view inside the inflated tree.
 */
public abstract class FragmentSafeLimitCurrentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cost;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Subclasses hand in views already looked up from the root. _localFieldCount is the number of
   * observable fields the subclass watches for changes.
   */
  protected FragmentSafeLimitCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cost, LinearLayout dataContainer, AppCompatTextView date,
      RecyclerView rvButtons, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.dataContainer = dataContainer;
    this.date = date;
    this.rvButtons = rvButtons;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentSafeLimitCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so a custom component set through DataBindingUtil
    // also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes if your app does not use AndroidX or if you app uses a custom
   * DataBindingComponent. If you are using AndroidX and the default
   * DataBindingComponent, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * <pre>
   * &#64;Override
   * DataBindingComponent getDataBindingComponent() {
   *   return new SampleDataBindingComponent();
   * }
   * </pre>
   */
  @Deprecated
  @NonNull
  public static FragmentSafeLimitCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. The binding still refers to the
    // layout's own top view, not to root.
    return ViewDataBinding.<FragmentSafeLimitCurrentBinding>inflateInternal(inflater, R.layout.fragment_safe_limit_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafeLimitCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout params are not resolved until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes if your app does not use AndroidX or if you app uses a custom
   * DataBindingComponent. If you are using AndroidX and the default
   * DataBindingComponent, use {@link #inflate(LayoutInflater)} instead.
   *
   * <pre>
   * &#64;Override
   * DataBindingComponent getDataBindingComponent() {
   *   return new SampleDataBindingComponent();
   * }
   * </pre>
   */
  @Deprecated
  @NonNull
  public static FragmentSafeLimitCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeLimitCurrentBinding>inflateInternal(inflater, R.layout.fragment_safe_limit_current, null, false, component);
  }

  @NonNull
  public static FragmentSafeLimitCurrentBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes if your app does not use AndroidX or if you app uses a custom
   * DataBindingComponent. If you are using AndroidX and the default
   * DataBindingComponent, use {@link #bind(View)} instead.
   *
   * <pre>
   * &#64;Override
   * DataBindingComponent getDataBindingComponent() {
   *   return new SampleDataBindingComponent();
   * }
   * </pre>
   */
  @Deprecated
  public static FragmentSafeLimitCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, so it must be the layout
    // the view was inflated from.
    return (FragmentSafeLimitCurrentBinding)bind(component, view, R.layout.fragment_safe_limit_current);
  }
}
