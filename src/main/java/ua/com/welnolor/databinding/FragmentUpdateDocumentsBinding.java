/*
 * Holds the two views of fragment_update_documents, a RecyclerView and a ToolbarView, as non-null
 * final fields. The inflate and bind overloads all delegate to ViewDataBinding, which inflates or
 * wraps the layout and builds the binding that receives these views through the protected
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentUpdateDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Views arrive in alphabetical field order, and each field is assigned once here.
   */
  protected FragmentUpdateDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvButtons, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses the default component and a null parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentUpdateDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDocumentsBinding>inflateInternal(inflater, R.layout.fragment_update_documents, null, false, component);
  }

  /**
   * Passing the container lets the inflater create matching layout params, while attachToRoot
   * controls whether the view is also added to it.
   */
  @NonNull
  public static FragmentUpdateDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDocumentsBinding>inflateInternal(inflater, R.layout.fragment_update_documents, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_update_documents rather than inflating again.
   */
  public static FragmentUpdateDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateDocumentsBinding)bind(component, view, R.layout.fragment_update_documents);
  }
}
