/*
 * Typed binding for the item_card_locked layout, exposing six views: two ImageViews, three
 * TextViews and a MaterialCardView. The constructor stores them in public final fields, and the
 * static factories produce instances either by inflating the layout or by binding an existing
 * view. Overloads without a component argument supply DataBindingUtil's default component. The
 * deprecated overloads pass R.layout.item_card_locked to ViewDataBinding, which creates the
 * concrete subclass.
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

public abstract class ItemCardLockedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView singleTv;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialCardView vNotificationContainer;

  /**
   * Parameters arrive sorted by field name, arrow through vNotificationContainer; a subclass must
   * pass its views in that order. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ItemCardLockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView ivTitle, TextView singleTv, TextView tvLabel, TextView tvTitle,
      MaterialCardView vNotificationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.ivTitle = ivTitle;
    this.singleTv = singleTv;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.vNotificationContainer = vNotificationContainer;
  }

  @NonNull
  public static ItemCardLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view becomes a child of root; otherwise root at most
    // supplies layout parameters.
    return ViewDataBinding.<ItemCardLockedBinding>inflateInternal(inflater, R.layout.item_card_locked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemCardLockedBinding>inflateInternal(inflater, R.layout.item_card_locked, null, false, component);
  }

  public static ItemCardLockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardLockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_card_locked.
    return (ItemCardLockedBinding)bind(component, view, R.layout.item_card_locked);
  }
}
