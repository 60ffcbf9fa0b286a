package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Holds the image and label of item_add_new_address. Both references are final and set only in the
 * constructor.
 */
public abstract class ItemAddNewAddressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * ivAdd comes before tvAddAddress. A subclass must keep this order when passing the mapped
   * views.
   */
  protected ItemAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvAddAddress = tvAddAddress;
  }

  @NonNull
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate call ends in inflateInternal.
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
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the one used in bind. Otherwise the cast return type would not fit
    // the binding the library creates.
    return ViewDataBinding.<ItemAddNewAddressBinding>inflateInternal(inflater, R.layout.item_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or a caller-supplied component.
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
  public static ItemAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML layout parameters of the root view are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ItemAddNewAddressBinding>inflateInternal(inflater, R.layout.item_add_new_address, null, false, component);
  }

  @NonNull
  public static ItemAddNewAddressBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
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
  public static ItemAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_add_new_address. The cast relies on the library returning
    // the binding for that id.
    return (ItemAddNewAddressBinding)bind(component, view, R.layout.item_add_new_address);
  }
}
