/*
 * Gives typed access to the small-button item layout: a CardView, two image views, a
 * ConstraintLayout and one text view. The protected constructor sets each of these once, and they
 * stay final afterwards. The inflate overloads build a new view tree from
 * R.layout.item_base_small_button, while bind wraps a tree that was already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated ones that take it explicitly.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemBaseSmallButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRootContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final AppCompatTextView tvSubName;

  /**
   * Subclasses must pass views in this parameter order; because ivIcon and ivLable share a type,
   * swapping them would still compile but bind the wrong image views.
   */
  protected ItemBaseSmallButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRootContainer, AppCompatImageView ivIcon, AppCompatImageView ivLable,
      ConstraintLayout llContainer, AppCompatTextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootContainer = cvRootContainer;
    this.ivIcon = ivIcon;
    this.ivLable = ivLable;
    this.llContainer = llContainer;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static ItemBaseSmallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSmallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also provides layout params for the inflated view even when it is not attached.
    return ViewDataBinding.<ItemBaseSmallButtonBinding>inflateInternal(inflater, R.layout.item_base_small_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseSmallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSmallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemBaseSmallButtonBinding>inflateInternal(inflater, R.layout.item_base_small_button, null, false, component);
  }

  public static ItemBaseSmallButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseSmallButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view tree already inflated from item_base_small_button and casts
    // it to this type.
    return (ItemBaseSmallButtonBinding)bind(component, view, R.layout.item_base_small_button);
  }
}
