/*
 * Gives typed access to the item_requisit_sum layout through three views: an EditText named etSum
 * and two TextViews, tiSum and tvErrorSum. The static inflate overloads create the view tree
 * together with its binding, and bind wraps a view inflated earlier from the same layout. All
 * overloads pass the layout id and a binding component to ViewDataBinding; those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemRequisitSumBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSum;

  @NonNull
  public final TextView tiSum;

  @NonNull
  public final TextView tvErrorSum;

  /**
   * Stores views that a subclass has already located; the root view and the observable-field count
   * go to the base class.
   */
  protected ItemRequisitSumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSum, TextView tiSum, TextView tvErrorSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSum = etSum;
    this.tiSum = tiSum;
    this.tvErrorSum = tvErrorSum;
  }

  @NonNull
  public static ItemRequisitSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequisitSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, provides layout parameters for the inflated root; the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemRequisitSumBinding>inflateInternal(inflater, R.layout.item_requisit_sum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequisitSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequisitSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemRequisitSumBinding>inflateInternal(inflater, R.layout.item_requisit_sum, null, false, component);
  }

  /**
   * The view has to come from item_requisit_sum, because that layout id determines which binding
   * is built.
   */
  public static ItemRequisitSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequisitSumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequisitSumBinding)bind(component, view, R.layout.item_requisit_sum);
  }
}
