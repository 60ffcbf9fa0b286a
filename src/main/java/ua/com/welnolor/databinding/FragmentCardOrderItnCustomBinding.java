/*
 * Holds final references to six views of fragment_card_order_itn_custom, among them a
 * RecyclerView, a NestedScrollView and a LargeToolbar, and supplies static factories that inflate
 * that layout or attach to an existing view of it. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, which returns the binding for that layout. Subclasses set the
 * fields once through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentCardOrderItnCustomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvPhoto;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final AppCompatTextView tvDocDescription;

  /**
   * ViewDataBinding records the component, root and observed-field count before the six views are
   * stored. Arguments must follow the field order, and the fields are final, so this is their only
   * assignment.
   */
  protected FragmentCardOrderItnCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvPhoto, AppCompatImageView ivPhoto,
      NestedScrollView nsContent, RecyclerView rvButtons, LargeToolbar toolBarView,
      AppCompatTextView tvDocDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhoto = cvPhoto;
    this.ivPhoto = ivPhoto;
    this.nsContent = nsContent;
    this.rvButtons = rvButtons;
    this.toolBarView = toolBarView;
    this.tvDocDescription = tvDocDescription;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only lends layout params.
   */
  @NonNull
  public static FragmentCardOrderItnCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderItnCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_card_order_itn_custom is what tells ViewDataBinding which layout to
    // inflate and which binding to create.
    return ViewDataBinding.<FragmentCardOrderItnCustomBinding>inflateInternal(inflater, R.layout.fragment_card_order_itn_custom, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentCardOrderItnCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderItnCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is inflated on its own.
    return ViewDataBinding.<FragmentCardOrderItnCustomBinding>inflateInternal(inflater, R.layout.fragment_card_order_itn_custom, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentCardOrderItnCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCardOrderItnCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this layout's binding type.
    return (FragmentCardOrderItnCustomBinding)bind(component, view, R.layout.fragment_card_order_itn_custom);
  }
}
