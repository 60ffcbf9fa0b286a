/*
 * Gives typed, final references to the arrow, title icon, title text and card container of
 * item_waiting_identification, plus static inflate and bind factories. The overloads without a
 * component fill in DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * concrete subclass for that layout fills the four fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

/**
 * Callers hold this abstract type and reach the views through its fields.
 */
public abstract class ItemWaitingIdentificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialCardView vNotificationContainer;

  /**
   * The view parameters follow the alphabetical order of the field names, and a subclass must pass
   * them in that order.
   */
  protected ItemWaitingIdentificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView ivTitle, TextView tvTitle,
      MaterialCardView vNotificationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
    this.vNotificationContainer = vNotificationContainer;
  }

  @NonNull
  public static ItemWaitingIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitingIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as a child.
    return ViewDataBinding.<ItemWaitingIdentificationBinding>inflateInternal(inflater, R.layout.item_waiting_identification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitingIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitingIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view without a parent.
    return ViewDataBinding.<ItemWaitingIdentificationBinding>inflateInternal(inflater, R.layout.item_waiting_identification, null, false, component);
  }

  public static ItemWaitingIdentificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitingIdentificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_waiting_identification. The cast narrows the general
    // ViewDataBinding that bind returns.
    return (ItemWaitingIdentificationBinding)bind(component, view, R.layout.item_waiting_identification);
  }
}
