/*
 * Maps the item_icon_text_car_button layout onto final fields: a MaterialCardView container, a
 * ConstraintLayout, an image and three text views. A caller creates the tree through inflate or
 * adopts an existing root through bind. Both routes end in a ViewDataBinding call keyed by
 * R.layout.item_icon_text_car_button, and the overloads lacking a component pass DataBindingUtil's
 * default one.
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

public abstract class ItemIconTextCarButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final ConstraintLayout llCard;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvButtonOpen;

  @NonNull
  public final AppCompatTextView tvCardName;

  /**
   * Does no lookup itself; it stores the six views it is handed and forwards the root and local
   * field count to ViewDataBinding.
   */
  protected ItemIconTextCarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, AppCompatImageView ivCard, ConstraintLayout llCard,
      AppCompatTextView tvBadge, AppCompatTextView tvButtonOpen, AppCompatTextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCard = ivCard;
    this.llCard = llCard;
    this.tvBadge = tvBadge;
    this.tvButtonOpen = tvButtonOpen;
    this.tvCardName = tvCardName;
  }

  @NonNull
  public static ItemIconTextCarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit type argument on inflateInternal fixes the return type, so no cast is needed
   * here, unlike on the bind path.
   */
  @NonNull
  @Deprecated
  public static ItemIconTextCarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconTextCarButtonBinding>inflateInternal(inflater, R.layout.item_icon_text_car_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is returned detached and its layout_ attributes
   * are not applied.
   */
  @NonNull
  public static ItemIconTextCarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconTextCarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIconTextCarButtonBinding>inflateInternal(inflater, R.layout.item_icon_text_car_button, null, false, component);
  }

  public static ItemIconTextCarButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which is typed more broadly, to this binding type
   * for the given layout id.
   */
  @Deprecated
  public static ItemIconTextCarButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIconTextCarButtonBinding)bind(component, view, R.layout.item_icon_text_car_button);
  }
}
