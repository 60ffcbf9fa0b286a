package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Holds the views of item_add_communal_counters: three text views, the outer frame vContainer and
 * the linear container vCountersContainer. Every field is final and assigned only in the
 * constructor.
 */
public abstract class ItemAddCommunalCountersBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAddCounter;

  @NonNull
  public final TextView tvCountersError;

  @NonNull
  public final TextView tvCountersLabel;

  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final LinearLayout vCountersContainer;

  /**
   * Three parameters share the TextView type. Swapping them still compiles but binds the wrong
   * view, so a subclass must pass them in exactly this order.
   */
  protected ItemAddCommunalCountersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddCounter, TextView tvCountersError,
      TextView tvCountersLabel, FrameLayout vContainer, LinearLayout vCountersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddCounter = tvAddCounter;
    this.tvCountersError = tvCountersError;
    this.tvCountersLabel = tvCountersLabel;
    this.vContainer = vContainer;
    this.vCountersContainer = vCountersContainer;
  }

  @NonNull
  public static ItemAddCommunalCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate signatures share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent to the layout binders. However,
   * you may prefer to call other overload passing the instance explicitly in case a conflict with
   * other Objects of type Object occurs.
   * <p>
   * If you are binding to a specific layout in your code, the binding class you should use is
   * defined as the camel case name of the layout file and the suffix Binding. For example, for a
   * layout layout_sample.xml, the binding class is LayoutSampleBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View. Cannot be null.
   * @param root The ViewGroup to attach the inflated View to as a child. It may be null if the
   *     View is being inflated to be used in another layout.
   * @param attachToRoot Whether the inflated View should be attached as a child of the given root
   *     ViewGroup. If false or root is null, then the View is inflated but not attached.
   * @param component The DataBindingComponent or null to use the default one.
   * @return The ViewDataBinding for the given View. May be null if the View is not the root View
   *     of a data binding layout.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} with {@link ViewGroup}.
   */
  @Deprecated
  @NonNull
  public static ItemAddCommunalCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in bind must name the same layout, or the returned binding will not
    // match this type.
    return ViewDataBinding.<ItemAddCommunalCountersBinding>inflateInternal(inflater, R.layout.item_add_communal_counters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCommunalCountersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the inflate above, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent to the layout binders. However,
   * you may prefer to call other overload passing the instance explicitly in case a conflict with
   * other Objects of type Object occurs.
   * <p>
   * If you are binding to a specific layout in your code, the binding class you should use is
   * defined as the camel case name of the layout file and the suffix Binding. For example, for a
   * layout layout_sample.xml, the binding class is LayoutSampleBinding.
   *
   * @param inflater The LayoutInflater used to inflate the View. Cannot be null.
   * @param component The DataBindingComponent or null to use the default one.
   * @return The ViewDataBinding for the given View. May be null if the View is not the root View
   *     of a data binding layout.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} with {@link View}.
   */
  @Deprecated
  @NonNull
  public static ItemAddCommunalCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is returned detached. The caller owns adding
    // it to a container.
    return ViewDataBinding.<ItemAddCommunalCountersBinding>inflateInternal(inflater, R.layout.item_add_communal_counters, null, false, component);
  }

  @NonNull
  public static ItemAddCommunalCountersBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent to the layout binders. However,
   * you may prefer to call other overload passing the instance explicitly in case a conflict with
   * other Objects of type Object occurs.
   * <p>
   * If you are binding to a specific layout in your code, the binding class you should use is
   * defined as the camel case name of the layout file and the suffix Binding. For example, for a
   * layout layout_sample.xml, the binding class is LayoutSampleBinding.
   *
   * @param view The view to be bound.
   * @param component The DataBindingComponent or null to use the default one.
   * @return The ViewDataBinding associated with the given view or null if the view is not a root
   *     View for a data binding layout.
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)} passing null for the component.
   */
  @Deprecated
  @NonNull
  public static ItemAddCommunalCountersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view of item_add_communal_counters is valid here. The cast assumes the library
    // resolves the binding from that layout id.
    return (ItemAddCommunalCountersBinding)bind(component, view, R.layout.item_add_communal_counters);
  }
}
