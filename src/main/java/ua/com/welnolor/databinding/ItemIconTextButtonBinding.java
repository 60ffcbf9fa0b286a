/*
 * Exposes six views of the item_icon_text_button layout as final fields: two images, a
 * LinearLayoutCompat and three text views. New rows come from the inflate overloads, and existing
 * roots are wrapped by bind. Each overload that takes no component adds DataBindingUtil's default
 * component and defers to the deprecated variant, which is the one that calls into ViewDataBinding
 * with the layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemIconTextButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivMarker;

  @NonNull
  public final LinearLayoutCompat llCard;

  @NonNull
  public final AppCompatTextView tvActivation;

  @NonNull
  public final AppCompatTextView tvButtonOpen;

  @NonNull
  public final AppCompatTextView tvCardName;

  /**
   * Each view parameter is stored into the field of the same name; all six are final, so the set
   * is fixed after construction.
   */
  protected ItemIconTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCard, AppCompatImageView ivMarker, LinearLayoutCompat llCard,
      AppCompatTextView tvActivation, AppCompatTextView tvButtonOpen, AppCompatTextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivMarker = ivMarker;
    this.llCard = llCard;
    this.tvActivation = tvActivation;
    this.tvButtonOpen = tvButtonOpen;
    this.tvCardName = tvCardName;
  }

  @NonNull
  public static ItemIconTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root only when root is non-null; with a null root the
   * flag has no effect.
   */
  @NonNull
  @Deprecated
  public static ItemIconTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconTextButtonBinding>inflateInternal(inflater, R.layout.item_icon_text_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent, so no layout params come from a parent.
   */
  @NonNull
  @Deprecated
  public static ItemIconTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIconTextButtonBinding>inflateInternal(inflater, R.layout.item_icon_text_button, null, false, component);
  }

  /**
   * Use on a view already inflated from item_icon_text_button; the default component is supplied
   * here.
   */
  public static ItemIconTextButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconTextButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIconTextButtonBinding)bind(component, view, R.layout.item_icon_text_button);
  }
}
