/*
 * Exposes the views of the item_requisit_date layout as three typed fields: an EditText named
 * etDate and two TextViews, tiDate and tvErrorDate. Instances come only from the static inflate
 * and bind methods, which pass the layout id and a binding component to ViewDataBinding. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRequisitDateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDate;

  @NonNull
  public final TextView tiDate;

  @NonNull
  public final TextView tvErrorDate;

  /**
   * A subclass passes in the views it found in the inflated tree, and the base class receives the
   * root view and the number of observable fields to watch.
   */
  protected ItemRequisitDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDate, TextView tiDate, TextView tvErrorDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDate = etDate;
    this.tiDate = tiDate;
    this.tvErrorDate = tvErrorDate;
  }

  @NonNull
  public static ItemRequisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the new view is also added to it.
    return ViewDataBinding.<ItemRequisitDateBinding>inflateInternal(inflater, R.layout.item_requisit_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequisitDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // into a container itself.
    return ViewDataBinding.<ItemRequisitDateBinding>inflateInternal(inflater, R.layout.item_requisit_date, null, false, component);
  }

  /**
   * Works only on a view inflated from item_requisit_date, since that layout id selects the
   * binding that is built.
   */
  public static ItemRequisitDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequisitDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequisitDateBinding)bind(component, view, R.layout.item_requisit_date);
  }
}
