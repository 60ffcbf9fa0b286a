/*
 * Gives typed access to the item_requisit_text layout: an EditText named etSum and two TextViews,
 * tilLocality and tvError. The static inflate overloads create the views and their binding
 * together, while bind wraps an existing view inflated from the same layout. Every overload
 * forwards the layout id and a binding component to ViewDataBinding; the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRequisitTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSum;

  @NonNull
  public final TextView tilLocality;

  @NonNull
  public final TextView tvError;

  /**
   * Receives the views a subclass found in the inflated tree, while the base class gets the root
   * view and the number of observable fields it must track.
   */
  protected ItemRequisitTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSum, TextView tilLocality, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSum = etSum;
    this.tilLocality = tilLocality;
    this.tvError = tvError;
  }

  @NonNull
  public static ItemRequisitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequisitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the inflated view; attachToRoot controls whether
    // the view is also added to root.
    return ViewDataBinding.<ItemRequisitTextBinding>inflateInternal(inflater, R.layout.item_requisit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequisitTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequisitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent is used, so the caller has to add the returned root view
    // to a container.
    return ViewDataBinding.<ItemRequisitTextBinding>inflateInternal(inflater, R.layout.item_requisit_text, null, false, component);
  }

  /**
   * Only a view inflated from item_requisit_text fits here, since that layout id picks the binding
   * class.
   */
  public static ItemRequisitTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequisitTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequisitTextBinding)bind(component, view, R.layout.item_requisit_text);
  }
}
