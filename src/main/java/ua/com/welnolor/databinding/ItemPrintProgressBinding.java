/*
 * Gives typed access to the four views of the item_print_progress layout, plus static factories
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins pass R.layout.item_print_progress to ViewDataBinding, which builds the concrete
 * subclass, and that subclass fills the final view fields through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemPrintProgressBinding extends ViewDataBinding {
  @NonNull
  public final CardView circle;

  @NonNull
  public final AppCompatImageView circleImg;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views exactly as handed in. _localFieldCount tells ViewDataBinding how many
   * observed fields to track, so a subclass must pass the number it really observes.
   */
  protected ItemPrintProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView circle, AppCompatImageView circleImg, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.circleImg = circleImg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters and the caller adds the returned root view later.
   */
  @NonNull
  public static ItemPrintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPrintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrintProgressBinding>inflateInternal(inflater, R.layout.item_print_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets layout parameters only
   * when a caller adds it to a container.
   */
  @NonNull
  public static ItemPrintProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPrintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrintProgressBinding>inflateInternal(inflater, R.layout.item_print_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_print_progress without inflating it again.
   */
  public static ItemPrintProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPrintProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for the view, and the cast
    // narrows its ViewDataBinding result to this type.
    return (ItemPrintProgressBinding)bind(component, view, R.layout.item_print_progress);
  }
}
