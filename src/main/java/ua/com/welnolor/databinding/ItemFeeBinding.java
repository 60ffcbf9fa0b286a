/*
 * Holds references to the three views of the item_fee layout, a constraint container, a text view
 * and an icon, and builds the binding either by inflating the layout or by wrapping a root that is
 * already inflated. Both two-argument-or-fewer entry points forward to their component-taking
 * twins with the default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemFeeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView currencyName1;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Stores the views that a subclass located; the count argument is only forwarded to
   * ViewDataBinding.
   */
  protected ItemFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, TextView currencyName1, ImageView imageViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.currencyName1 = currencyName1;
    this.imageViewIcon = imageViewIcon;
  }

  @NonNull
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component, so this and the four-argument call with
    // DataBindingUtil.getDefaultComponent() return equal kinds of bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // shapes the layout parameters.
    return ViewDataBinding.<ItemFeeBinding>inflateInternal(inflater, R.layout.item_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ItemFeeBinding>inflateInternal(inflater, R.layout.item_fee, null, false, component);
  }

  public static ItemFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is item_fee; the layout id selects which binding type the
    // lookup builds.
    return (ItemFeeBinding)bind(component, view, R.layout.item_fee);
  }
}
