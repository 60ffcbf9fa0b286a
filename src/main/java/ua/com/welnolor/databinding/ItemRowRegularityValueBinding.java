/*
 * Exposes the seven views of the item_row_regularity_value layout as typed fields. These are a
 * FlexboxLayout from the flexbox library, an ImageView, two TextViews for regularity, a
 * ConstraintLayout, a plain View named strokeView and a TextView named textView181. The static
 * inflate overloads create the view tree and its binding together, while bind wraps a view
 * inflated earlier from the same layout. All of them pass the layout id and a binding component to
 * ViewDataBinding; overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.google.android.flexbox.FlexboxLayout;

import ua.com.welnolor.R;

public abstract class ItemRowRegularityValueBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flRegularity;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView regularityDateTv;

  @NonNull
  public final ConstraintLayout regularityLv;

  @NonNull
  public final TextView regularityTv;

  /**
   * Typed only as View, so callers can use just the members every view has without a cast.
   */
  @NonNull
  public final View strokeView;

  @NonNull
  public final TextView textView181;

  /**
   * Called by a concrete subclass once each view is found; the fields are final and keep these
   * views for the binding's lifetime, while the root view and the observable-field count go to the
   * base class.
   */
  protected ItemRowRegularityValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flRegularity, ImageView imageView8,
      TextView regularityDateTv, ConstraintLayout regularityLv, TextView regularityTv,
      View strokeView, TextView textView181) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRegularity = flRegularity;
    this.imageView8 = imageView8;
    this.regularityDateTv = regularityDateTv;
    this.regularityLv = regularityLv;
    this.regularityTv = regularityTv;
    this.strokeView = strokeView;
    this.textView181 = textView181;
  }

  @NonNull
  public static ItemRowRegularityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowRegularityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters for the inflated view, and attachToRoot decides
    // whether the view is added to root as well.
    return ViewDataBinding.<ItemRowRegularityValueBinding>inflateInternal(inflater, R.layout.item_row_regularity_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowRegularityValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowRegularityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must insert the returned root view into a
    // container.
    return ViewDataBinding.<ItemRowRegularityValueBinding>inflateInternal(inflater, R.layout.item_row_regularity_value, null, false, component);
  }

  /**
   * The view must be the root of an item_row_regularity_value inflation, because that layout id
   * chooses which binding class is built.
   */
  public static ItemRowRegularityValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowRegularityValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowRegularityValueBinding)bind(component, view, R.layout.item_row_regularity_value);
  }
}
