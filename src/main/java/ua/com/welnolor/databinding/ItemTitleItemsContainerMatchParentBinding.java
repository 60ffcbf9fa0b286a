/*
 * Binds item_title_items_container_match_parent to typed fields for its RecyclerView and title
 * text view, with the same field names as the non-match-parent container binding. It has no common
 * supertype with that binding, so code that uses both layouts must handle the two types
 * separately. The inflate overloads create the view tree, and the bind overloads wrap an existing
 * one. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the ones that take it.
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

public abstract class ItemTitleItemsContainerMatchParentBinding extends ViewDataBinding {
  /**
   * Holds the list view of this layout; it is final and never null once the binding exists.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Holds the title text view that sits next to rvItems in the layout.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The view references come from the subclass that maps the layout's views; _localFieldCount is
   * passed on unchanged.
   */
  protected ItemTitleItemsContainerMatchParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleItemsContainerMatchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so behaviour matches the four-argument
    // overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTitleItemsContainerMatchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which view tree is inflated; the returned binding must be of this type
    // for the generic call to hold.
    return ViewDataBinding.<ItemTitleItemsContainerMatchParentBinding>inflateInternal(inflater, R.layout.item_title_items_container_match_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleItemsContainerMatchParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTitleItemsContainerMatchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the root view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ItemTitleItemsContainerMatchParentBinding>inflateInternal(inflater, R.layout.item_title_items_container_match_parent, null, false, component);
  }

  public static ItemTitleItemsContainerMatchParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTitleItemsContainerMatchParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing a view from any other layout makes this cast invalid.
    return (ItemTitleItemsContainerMatchParentBinding)bind(component, view, R.layout.item_title_items_container_match_parent);
  }
}
