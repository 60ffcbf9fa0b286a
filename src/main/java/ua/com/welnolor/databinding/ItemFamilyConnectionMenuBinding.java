/*
 * Gives typed access to the five views of the item_family_connection_menu layout: a card
 * container, two images and a title and subtitle text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The views are held in final fields, set once in the constructor by a concrete subclass
 * that found them in the view tree, while ViewDataBinding supplies the rebinding lifecycle.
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

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemFamilyConnectionMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views that the subclass has already found in the inflated tree; _localFieldCount goes
   * to ViewDataBinding unchanged, and the five fields are not reassigned afterwards.
   */
  protected ItemFamilyConnectionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvContainer, AppCompatImageView ivArrow, AppCompatImageView ivImage,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFamilyConnectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the result is the same as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFamilyConnectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the view comes back detached; with true, the new view is added to root.
    return ViewDataBinding.<ItemFamilyConnectionMenuBinding>inflateInternal(inflater, R.layout.item_family_connection_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyConnectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFamilyConnectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned view is detached and has no parent
    // layout parameters until the caller adds it to a container.
    return ViewDataBinding.<ItemFamilyConnectionMenuBinding>inflateInternal(inflater, R.layout.item_family_connection_menu, null, false, component);
  }

  public static ItemFamilyConnectionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFamilyConnectionMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_family_connection_menu, because the
    // lookup is keyed by that layout id.
    return (ItemFamilyConnectionMenuBinding)bind(component, view, R.layout.item_family_connection_menu);
  }
}
