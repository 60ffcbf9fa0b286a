/*
 * Binding for the item_fundraiser layout, with final references to its three image views and one
 * text view, and static factories that inflate that layout or bind a view already made from it.
 * The factories without a component parameter supply DataBindingUtil's default component and call
 * the deprecated overloads. Those pass R.layout.item_fundraiser to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemFundraiserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView name;

  /**
   * The three AppCompatImageView parameters share a type, so a subclass passing them out of order
   * would compile yet store ivLogo, ivNext and ivShare views in the wrong fields.
   */
  protected ItemFundraiserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatImageView ivNext, AppCompatImageView ivShare,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.ivShare = ivShare;
    this.name = name;
  }

  @NonNull
  public static ItemFundraiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundraiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once. False keeps it detached and uses
    // root only for layout parameters.
    return ViewDataBinding.<ItemFundraiserBinding>inflateInternal(inflater, R.layout.item_fundraiser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFundraiserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundraiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the result.
    return ViewDataBinding.<ItemFundraiserBinding>inflateInternal(inflater, R.layout.item_fundraiser, null, false, component);
  }

  public static ItemFundraiserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundraiserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout, and the cast assumes it came from item_fundraiser.
    return (ItemFundraiserBinding)bind(component, view, R.layout.item_fundraiser);
  }
}
