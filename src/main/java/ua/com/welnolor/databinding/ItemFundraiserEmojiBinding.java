/*
 * Gives typed access to the one image view in the item_fundraiser_emoji layout and builds that
 * binding from a fresh inflation or from an existing view. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a longer one. The longer ones pass
 * R.layout.item_fundraiser_emoji to ViewDataBinding, which creates the concrete subclass.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemFundraiserEmojiBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so a reference cached from the binding stays the same
   * for the binding's life.
   */
  @NonNull
  public final AppCompatImageView ivEmoji;

  protected ItemFundraiserEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  /**
   * With a parent, the inflated root gets that parent's layout params; attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static ItemFundraiserEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemFundraiserEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFundraiserEmojiBinding>inflateInternal(inflater, R.layout.item_fundraiser_emoji, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemFundraiserEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemFundraiserEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFundraiserEmojiBinding>inflateInternal(inflater, R.layout.item_fundraiser_emoji, null, false, component);
  }

  /**
   * The view must be the root of an item_fundraiser_emoji inflation; the returned binding is cast
   * to this type.
   */
  public static ItemFundraiserEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemFundraiserEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFundraiserEmojiBinding)bind(component, view, R.layout.item_fundraiser_emoji);
  }
}
