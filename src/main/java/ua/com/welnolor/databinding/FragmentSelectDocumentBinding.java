/*
 * Exposes the four views of R.layout.fragment_select_document, a RecyclerView, a LargeToolbar and
 * two text views, as public final fields set once by the protected constructor. Static factories
 * inflate the layout or bind an already inflated view. Those without a component read
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed variants, which call
 * ViewDataBinding helpers keyed by this layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract, so instances only come from the factories below.
 */
public abstract class FragmentSelectDocumentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments follow the alphabetical order of the fields; tvSubTitle and tvTitle share a type, so
   * swapping them compiles but swaps the two texts.
   */
  protected FragmentSelectDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvButtons, LargeToolbar toolBarView,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    // The base class is given the root and the observed-field count before the widgets are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.toolBarView = toolBarView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base-type result of inflateInternal to this class.
    return (FragmentSelectDocumentBinding)ViewDataBinding.<FragmentSelectDocumentBinding>inflateInternal(inflater, R.layout.fragment_select_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is always detached from any container.
    return (FragmentSelectDocumentBinding)ViewDataBinding.<FragmentSelectDocumentBinding>inflateInternal(inflater, R.layout.fragment_select_document, null, false, component);
  }

  public static FragmentSelectDocumentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentSelectDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the inherited bind decides which binding to build for the view.
    return (FragmentSelectDocumentBinding)bind(component, view, R.layout.fragment_select_document);
  }
}
