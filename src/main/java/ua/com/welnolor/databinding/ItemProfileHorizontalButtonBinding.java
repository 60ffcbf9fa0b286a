/*
 * Gives typed access to the five views of item_profile_horizontal_button: a FrameLayout, a
 * MaterialCardView, two image views and a TextView. ItemProfileHorizontalButtonBindingImpl and
 * ItemProfileHorizontalButtonBindingSw600dpImpl both fill these fields from the same binding
 * slots. Callers therefore use one set of static inflate and bind methods and one set of fields,
 * whichever subclass ViewDataBinding builds for the inflated layout.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemProfileHorizontalButtonBinding extends ViewDataBinding {
  /**
   * Both subclasses take this from binding index 0, the layout's root view.
   */
  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in name order, not slot order. The subclasses pass slot 4 as icArrow and
   * slot 2 as ivIcon, so swapping those two casts would put each image view in the other's field.
   */
  protected ItemProfileHorizontalButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionContainer, MaterialCardView cardView,
      AppCompatImageView icArrow, AppCompatImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.cardView = cardView;
    this.icArrow = icArrow;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and gains no child.
   */
  @NonNull
  public static ItemProfileHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfileHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileHorizontalButtonBinding>inflateInternal(inflater, R.layout.item_profile_horizontal_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ItemProfileHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfileHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileHorizontalButtonBinding>inflateInternal(inflater, R.layout.item_profile_horizontal_button, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout, without inflating again.
   */
  public static ItemProfileHorizontalButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProfileHorizontalButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding creates, and the cast narrows its result to
    // this type.
    return (ItemProfileHorizontalButtonBinding)bind(component, view, R.layout.item_profile_horizontal_button);
  }
}
