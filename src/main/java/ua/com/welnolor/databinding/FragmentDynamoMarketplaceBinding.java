/*
 * Holds direct references to the eight views of the fragment_dynamo_marketplace layout and exposes
 * static inflate and bind factories for it. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the Object-component overload, which
 * passes the fixed layout id to ViewDataBinding. The protected constructor only stores the views
 * handed to it by a subclass, so the subclass decides which found view goes into which field.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDynamoMarketplaceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView basket;

  @NonNull
  public final RelativeLayout basketContainer;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Here toolbar is a ConstraintLayout, not a Toolbar widget, so only layout-container methods are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * basket and ivBack share the type AppCompatImageView, and count and userName share
   * AppCompatTextView, so the compiler will not catch a subclass that passes either pair in
   * swapped order.
   */
  protected FragmentDynamoMarketplaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView basket, RelativeLayout basketContainer,
      AppCompatTextView count, AppCompatImageView ivBack, ImageView logo, RecyclerView rvItems,
      ConstraintLayout toolbar, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.basketContainer = basketContainer;
    this.count = count;
    this.ivBack = ivBack;
    this.logo = logo;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @NonNull
  public static FragmentDynamoMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDynamoMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentDynamoMarketplaceBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_dynamo_marketplace, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamoMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDynamoMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the hierarchy stays detached and the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentDynamoMarketplaceBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_dynamo_marketplace, null, false, component);
  }

  public static FragmentDynamoMarketplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDynamoMarketplaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that were inflated elsewhere without creating a new hierarchy; the cast expects
    // the binding found for this layout id.
    return (FragmentDynamoMarketplaceBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_dynamo_marketplace);
  }
}
