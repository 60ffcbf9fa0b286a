/*
 * Keeps thirteen views of the systems_item layout as public final fields so screens can reach them
 * without lookups: two ConstraintLayouts, seven TextViews and four ImageViews. It also provides
 * static factories for that layout. The protected constructor is the only place the fields are
 * set, so a subclass must hand over every view in the fixed parameter order. Inflate overloads end
 * in inflateInternal with R.layout.systems_item, and bind overloads end in ViewDataBinding.bind
 * with the same id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class SystemsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonSendWes;

  @NonNull
  public final TextView feeSum;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView56;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final TextView swiftTv;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final ConstraintLayout westInfoLay;

  /**
   * Fields are assigned by position, so a caller that swaps two views of the same type, such as
   * textView119 and textView120, still compiles but wires the wrong view into each field.
   */
  protected SystemsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonSendWes, TextView feeSum, ImageView imageView29, ImageView imageView51,
      ImageView imageView56, ImageView imageView57, TextView swiftTv, TextView textView109,
      TextView textView110, TextView textView119, TextView textView120, TextView textView121,
      ConstraintLayout westInfoLay) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendWes = buttonSendWes;
    this.feeSum = feeSum;
    this.imageView29 = imageView29;
    this.imageView51 = imageView51;
    this.imageView56 = imageView56;
    this.imageView57 = imageView57;
    this.swiftTv = swiftTv;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.westInfoLay = westInfoLay;
  }

  @NonNull
  public static SystemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; attachToRoot decides whether the new view is added to
    // root, and either way root supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemsItemBinding>inflateInternal(inflater, R.layout.systems_item, root, attachToRoot, component);
  }

  @NonNull
  public static SystemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is built standalone and the caller decides
    // where it goes.
    return ViewDataBinding.<SystemsItemBinding>inflateInternal(inflater, R.layout.systems_item, null, false, component);
  }

  public static SystemsItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from systems_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast matches what bind builds for
    // systems_item.
    return (SystemsItemBinding)bind(component, view, R.layout.systems_item);
  }
}
