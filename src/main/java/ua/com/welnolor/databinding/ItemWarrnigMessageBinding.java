/*
 * Gives direct access to the container, icon and text views of the item_warrnig_message layout. It
 * creates a binding either by inflating that layout or by wrapping a tree already inflated from
 * it. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * delegates. Only the component-taking methods call into ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * The three view fields are final and set once in the constructor, so each keeps pointing at the
 * same view for the life of the binding.
 */
public abstract class ItemWarrnigMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final AppCompatTextView tvRepayTxt;

  /**
   * Protected, so only a subclass that has already located the three views in the inflated tree
   * can call it.
   */
  protected ItemWarrnigMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivError, AppCompatTextView tvRepayTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivError = ivError;
    this.tvRepayTxt = tvRepayTxt;
  }

  /**
   * Passing the future parent as root lets the item's layout attributes be resolved against it,
   * even when attachToRoot is false.
   */
  @NonNull
  public static ItemWarrnigMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_warrnig_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWarrnigMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_warrnig_message through inflateInternal and returns it typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemWarrnigMessageBinding>inflateInternal(inflater, R.layout.item_warrnig_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no parent layout params from this call.
   */
  @NonNull
  public static ItemWarrnigMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_warrnig_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWarrnigMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWarrnigMessageBinding>inflateInternal(inflater, R.layout.item_warrnig_message, null, false, component);
  }

  @NonNull
  public static ItemWarrnigMessageBinding bind(@NonNull View view) {
    // Uses the application-wide default component, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemWarrnigMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns the general ViewDataBinding type. The layout id tells it
    // which binding to create.
    return (ItemWarrnigMessageBinding)bind(component, view, R.layout.item_warrnig_message);
  }
}
