/*
 * Typed binding for the item_card_row_value layout, holding an ImageView named imageView16 and two
 * AppCompatTextViews. The constructor sets these final fields once, and the static inflate and
 * bind factories produce instances. The overloads that take no component look up DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass
 * R.layout.item_card_row_value to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemCardRowValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * The views come in alphabetical field order: imageView16, tvTitle, tvValue. _localFieldCount
   * sizes the superclass's observable-field tracking.
   */
  protected ItemCardRowValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView16, AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView16 = imageView16;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemCardRowValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardRowValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, when not null, only for
    // layout parameters.
    return ViewDataBinding.<ItemCardRowValueBinding>inflateInternal(inflater, R.layout.item_card_row_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardRowValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardRowValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ItemCardRowValueBinding>inflateInternal(inflater, R.layout.item_card_row_value, null, false, component);
  }

  public static ItemCardRowValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardRowValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes view was inflated from item_card_row_value.
    return (ItemCardRowValueBinding)bind(component, view, R.layout.item_card_row_value);
  }
}
