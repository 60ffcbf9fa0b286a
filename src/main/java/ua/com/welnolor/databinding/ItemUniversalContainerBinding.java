/*
 * Gives typed, final references to the five views of item_universal_container: the
 * MaterialCardView root, the ConstraintLayout viewContainer, the header text, a SelectedCardView
 * and a text block. ItemUniversalContainerBindingImpl supplies these views from its bindings array
 * through the protected constructor. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and uses
 * DataBindingUtil's default component unless one is passed.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;

public abstract class ItemUniversalContainerBinding extends ViewDataBinding {
  @NonNull
  public final SelectedCardView cardSelector;

  /**
   * This field is the layout's root card, slot 0 in the Impl, so getRoot() returns the same view.
   * The static inflate overloads have a parameter also named root, which is the parent ViewGroup
   * and not this field.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final LinearLayout textBlock;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * _root and root are the same view here: the Impl passes the inflated root as _root and
   * bindings[0] as root.
   */
  protected ItemUniversalContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectedCardView cardSelector, MaterialCardView root,
      LinearLayout textBlock, TextView tvHeader, ConstraintLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelector = cardSelector;
    this.root = root;
    this.textBlock = textBlock;
    this.tvHeader = tvHeader;
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static ItemUniversalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniversalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated card is also added to root as a
    // child.
    return ViewDataBinding.<ItemUniversalContainerBinding>inflateInternal(inflater, R.layout.item_universal_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUniversalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniversalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the card without a parent or container layout
    // params.
    return ViewDataBinding.<ItemUniversalContainerBinding>inflateInternal(inflater, R.layout.item_universal_container, null, false, component);
  }

  public static ItemUniversalContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniversalContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_universal_container. The cast narrows the general binding that
    // bind returns.
    return (ItemUniversalContainerBinding)bind(component, view, R.layout.item_universal_container);
  }
}
