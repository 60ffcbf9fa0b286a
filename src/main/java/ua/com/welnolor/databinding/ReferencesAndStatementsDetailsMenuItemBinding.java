/*
 * Gives typed access to the title text and the RecyclerView of the
 * references_and_statements_details_menu_item layout. Instances come only from the static
 * factories. inflate builds the view tree from the layout and returns its binding, while bind
 * attaches to a view already inflated from it. Each overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that does the work.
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

public abstract class ReferencesAndStatementsDetailsMenuItemBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference; any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppCompatTextView title;

  protected ReferencesAndStatementsDetailsMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvButtons, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.title = title;
  }

  @NonNull
  public static ReferencesAndStatementsDetailsMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated item to root; false leaves it detached, with root used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReferencesAndStatementsDetailsMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReferencesAndStatementsDetailsMenuItemBinding>inflateInternal(inflater, R.layout.references_and_statements_details_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReferencesAndStatementsDetailsMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReferencesAndStatementsDetailsMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item is returned detached and without a container's layout
    // parameters.
    return ViewDataBinding.<ReferencesAndStatementsDetailsMenuItemBinding>inflateInternal(inflater, R.layout.references_and_statements_details_menu_item, null, false, component);
  }

  public static ReferencesAndStatementsDetailsMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReferencesAndStatementsDetailsMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated references_and_statements_details_menu_item layout, or
    // the cast to this binding type fails.
    return (ReferencesAndStatementsDetailsMenuItemBinding)bind(component, view, R.layout.references_and_statements_details_menu_item);
  }
}
