/*
 * Gives typed access to the item_details_select_card_type layout's icon and its title and
 * description text through the data-binding library. New views come from the inflate overloads,
 * and existing ones are wrapped by the bind overloads. Each overload without a component argument
 * reads DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. The instance holds no state beyond the three view references and what the base class keeps.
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

public abstract class ItemDetailsSelectCardTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemDetailsSelectCardTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    // _localFieldCount goes to the base class, which sizes its observer table from it; the views
    // are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDetailsSelectCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was ever set, and it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsSelectCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root and needs root to be non-null; false uses root
    // only for layout parameters.
    return ViewDataBinding.<ItemDetailsSelectCardTypeBinding>inflateInternal(inflater, R.layout.item_details_select_card_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsSelectCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsSelectCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ItemDetailsSelectCardTypeBinding>inflateInternal(inflater, R.layout.item_details_select_card_type, null, false, component);
  }

  public static ItemDetailsSelectCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsSelectCardTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this layout's binding type.
    return (ItemDetailsSelectCardTypeBinding)bind(component, view, R.layout.item_details_select_card_type);
  }
}
