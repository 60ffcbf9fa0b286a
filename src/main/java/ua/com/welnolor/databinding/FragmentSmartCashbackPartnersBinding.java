/*
 * Holds references to the views of the fragment_smart_cashback_partners layout, including two
 * ComposeView hosts next to classic views. Instances come from the inflate or bind overloads. The
 * overloads without a component fetch DataBindingUtil's default and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. All view fields are final and are
 * supplied by a subclass through the constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract: inflate and bind return a subclass that pulls these views out of the inflated
 * hierarchy.
 */
public abstract class FragmentSmartCashbackPartnersBinding extends ViewDataBinding {
  /**
   * A ComposeView slot; its content is set elsewhere, since this holder only exposes the view.
   */
  @NonNull
  public final ComposeView categoriesControls;

  @NonNull
  public final ComposeView filters;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final AppCompatTextView tvAllCategories;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Assigns each supplied view to its field exactly once, in the order the subclass passes them.
   */
  protected FragmentSmartCashbackPartnersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView categoriesControls, ComposeView filters,
      AppCompatImageView ivFilter, LinearLayout llCategoryContainer, RecyclerView rvRequest,
      LargeToolbar toolBarView, AppCompatTextView tvAllCategories, AppCompatTextView tvCategory) {
    // The component, the root and the local field count must reach the base class first.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesControls = categoriesControls;
    this.filters = filters;
    this.ivFilter = ivFilter;
    this.llCategoryContainer = llCategoryContainer;
    this.rvRequest = rvRequest;
    this.toolBarView = toolBarView;
    this.tvAllCategories = tvAllCategories;
    this.tvCategory = tvCategory;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentSmartCashbackPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartCashbackPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under the given parent and types the result as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_cashback_partners, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static FragmentSmartCashbackPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartCashbackPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached hierarchy without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_cashback_partners, null, false, component);
  }

  /**
   * Binds to an existing view from this layout instead of inflating a new one.
   */
  public static FragmentSmartCashbackPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartCashbackPartnersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by layout id, and the cast narrows the result to this type.
    return (FragmentSmartCashbackPartnersBinding)bind(component, view, R.layout.fragment_smart_cashback_partners);
  }
}
