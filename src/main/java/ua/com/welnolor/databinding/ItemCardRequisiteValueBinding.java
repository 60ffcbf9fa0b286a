/*
 * Typed binding for the item_card_requisite_value layout, exposing an ImageView named ivCopy and
 * two TextViews. The constructor assigns these final fields once, and the static factories either
 * inflate the layout or wrap an existing view. Overloads without a component argument resolve
 * DataBindingUtil's default component and call the deprecated overloads. Those pass
 * R.layout.item_card_requisite_value to ViewDataBinding.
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

public abstract class ItemCardRequisiteValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * The views arrive in alphabetical field order: ivCopy, tvLabel, tvValue. _localFieldCount goes
   * to the superclass for observable-field tracking.
   */
  protected ItemCardRequisiteValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCopy, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemCardRequisiteValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardRequisiteValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemCardRequisiteValueBinding>inflateInternal(inflater, R.layout.item_card_requisite_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardRequisiteValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardRequisiteValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemCardRequisiteValueBinding>inflateInternal(inflater, R.layout.item_card_requisite_value, null, false, component);
  }

  public static ItemCardRequisiteValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardRequisiteValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_card_requisite_value.
    return (ItemCardRequisiteValueBinding)bind(component, view, R.layout.item_card_requisite_value);
  }
}
