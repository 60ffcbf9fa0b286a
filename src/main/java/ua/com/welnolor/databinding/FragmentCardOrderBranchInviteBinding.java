/*
 * Abstract binding for the branch-invite card-order screen that holds eight views as public final
 * fields and offers static factories for the fragment_card_order_branch_invite layout. A subclass
 * supplies the views it finds in the inflated tree through the protected constructor. The
 * factories go through ViewDataBinding.inflateInternal or bind with this layout's id. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * take the component as a plain Object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentCardOrderBranchInviteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivTopOfferImg;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHeaderDescription;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Stores the views in the order the subclass passes them and forwards _localFieldCount to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragmentCardOrderBranchInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatImageView ivTopOfferImg,
      RecyclerView rvButtons, ShimmerFrameLayout shimmerView, LargeToolbar toolBarView,
      AppCompatTextView tvHeader, AppCompatTextView tvHeaderDescription, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivTopOfferImg = ivTopOfferImg;
    this.rvButtons = rvButtons;
    this.shimmerView = shimmerView;
    this.toolBarView = toolBarView;
    this.tvHeader = tvHeader;
    this.tvHeaderDescription = tvHeaderDescription;
    this.tvText = tvText;
  }

  /**
   * When root is given, inflation uses it for the new views' layout parameters. The view tree is
   * added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentCardOrderBranchInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCardOrderBranchInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this abstract type for the fixed layout id.
    // The caller passes its own component instead of the default one.
    return ViewDataBinding.<FragmentCardOrderBranchInviteBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_card_order_branch_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by passing null and false in the overload below, so no parent layout
   * parameters apply and nothing is attached.
   */
  @NonNull
  public static FragmentCardOrderBranchInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCardOrderBranchInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false keeps the inflated tree detached. The caller
    // must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentCardOrderBranchInviteBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_card_order_branch_invite, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It delegates with the default component.
   */
  public static FragmentCardOrderBranchInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCardOrderBranchInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type, using the same layout id as the
    // inflate paths.
    return (FragmentCardOrderBranchInviteBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_card_order_branch_invite);
  }
}
