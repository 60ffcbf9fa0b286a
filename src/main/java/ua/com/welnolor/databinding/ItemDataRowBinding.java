/*
 * Gives typed access to the title and value text views of the item_data_row layout. The
 * convenience inflate and bind overloads pass DataBindingUtil's default component to the
 * component-taking versions, and those call ViewDataBinding to inflate R.layout.item_data_row or
 * bind an existing view.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemDataRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Both arguments are AppCompatTextView, so swapping them in the subclass would compile but show
   * titles in the value slot.
   */
  protected ItemDataRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only contributes layout params, and the caller attaches
    // the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_data_row through DataBindingUtil and returns the
    // binding as this type.
    return ViewDataBinding.<ItemDataRowBinding>inflateInternal(inflater, R.layout.item_data_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ItemDataRowBinding>inflateInternal(inflater, R.layout.item_data_row, null, false, component);
  }

  @NonNull
  public static ItemDataRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_data_row for the cast to this type to succeed.
    return (ItemDataRowBinding)bind(component, view, R.layout.item_data_row);
  }
}
