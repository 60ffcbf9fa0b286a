/*
 * Binds the item_card_blocked_button_new layout, exposing a ConstraintLayout, a MaterialCardView,
 * two image views and a text view as final fields. Callers obtain instances only through the
 * static methods: inflate for a fresh view tree and bind for one already inflated. Every overload
 * lacking a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated variant, which calls ViewDataBinding with the item_card_blocked_button_new layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemCardBlockedButtonNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final AppCompatImageView ivArrowOpen;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * ivArrowOpen and ivIcon share a type, so their order must match the field order exactly. The
   * other three views have distinct types, so swapping any of them would not compile.
   */
  protected ItemCardBlockedButtonNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, MaterialCardView cvCard,
      AppCompatImageView ivArrowOpen, AppCompatImageView ivIcon, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvCard = cvCard;
    this.ivArrowOpen = ivArrowOpen;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCardBlockedButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBlockedButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params without adding the
    // view.
    return ViewDataBinding.<ItemCardBlockedButtonNewBinding>inflateInternal(inflater, R.layout.item_card_blocked_button_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBlockedButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBlockedButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view gets no container layout params and is not attached.
    return ViewDataBinding.<ItemCardBlockedButtonNewBinding>inflateInternal(inflater, R.layout.item_card_blocked_button_new, null, false, component);
  }

  public static ItemCardBlockedButtonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBlockedButtonNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up through the data binding mapper by this layout id and casts it.
    return (ItemCardBlockedButtonNewBinding)bind(component, view, R.layout.item_card_blocked_button_new);
  }
}
