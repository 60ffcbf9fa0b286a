/*
 * Abstract typed binding for the advantages_item layout, exposing an ImageView and a TextView as
 * final fields assigned by the constructor. Four inflate overloads route to inflateInternal and
 * two bind overloads route to ViewDataBinding.bind, all with this layout id. The shorter overloads
 * fill in the default component.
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

import ua.com.welnolor.R;

public abstract class AdvantagesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The views arrive already cast by the implementation and are stored in parameter order, one
   * field each.
   */
  protected AdvantagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static AdvantagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is attached to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvantagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates advantages_item and returns the binding created for it.
    return ViewDataBinding.<AdvantagesItemBinding>inflateInternal(inflater, R.layout.advantages_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdvantagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvantagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so layout params declared on the item's root element are not applied.
    return ViewDataBinding.<AdvantagesItemBinding>inflateInternal(inflater, R.layout.advantages_item, null, false, component);
  }

  public static AdvantagesItemBinding bind(@NonNull View view) {
    // Wraps an already inflated advantages_item view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvantagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (AdvantagesItemBinding)bind(component, view, R.layout.advantages_item);
  }
}
