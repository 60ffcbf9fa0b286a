package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Typed holder for the views of R.layout.fragment_search_car. The two EditText fields are the
 * inputs, and the other fields are the toolbar and labels.
 */
public abstract class FragmentSearchCarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumberCar;

  @NonNull
  public final EditText etTechPassport;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvNumberCarLabel;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTechPassportLabel;

  /**
   * Views arrive in this fixed order from the subclass. The two EditTexts have the same type, so
   * swapping them would compile but exchange the inputs.
   */
  protected FragmentSearchCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumberCar, EditText etTechPassport, ToolbarView toolbarView,
      AppCompatTextView tvNumberCarLabel, AppCompatTextView tvSearch,
      AppCompatTextView tvTechPassportLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumberCar = etNumberCar;
    this.etTechPassport = etTechPassport;
    this.toolbarView = toolbarView;
    this.tvNumberCarLabel = tvNumberCarLabel;
    this.tvSearch = tvSearch;
    this.tvTechPassportLabel = tvTechPassportLabel;
  }

  @NonNull
  public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. This is the overload for ordinary callers.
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
  public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search_car together with its binding. attachToRoot decides whether the
    // tree is added to root, and the binding always holds the layout's own top view.
    return ViewDataBinding.<FragmentSearchCarBinding>inflateInternal(inflater, R.layout.fragment_search_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent. The caller must add it to a container.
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
  public static FragmentSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, layout params on the top view stay unresolved until
    // the view is added.
    return ViewDataBinding.<FragmentSearchCarBinding>inflateInternal(inflater, R.layout.fragment_search_car, null, false, component);
  }

  @NonNull
  public static FragmentSearchCarBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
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
  public static FragmentSearchCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class. Only a view inflated from fragment_search_car
    // makes this cast valid.
    return (FragmentSearchCarBinding)bind(component, view, R.layout.fragment_search_car);
  }
}
