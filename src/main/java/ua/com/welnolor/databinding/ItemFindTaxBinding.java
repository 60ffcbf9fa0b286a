/*
 * Wraps the three views of the item_find_tax layout, one image named cornerFab and two text views
 * named tvIBAN and tvTitle, in a binding. Callers either inflate the layout through an inflate
 * overload or wrap a root that is already inflated with bind. Overloads without a component fill
 * in DataBindingUtil's default one before delegating.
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

public abstract class ItemFindTaxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cornerFab;

  @NonNull
  public final TextView tvIBAN;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass locates the three views and hands them in; they stay fixed for the life of the
   * binding.
   */
  protected ItemFindTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cornerFab, TextView tvIBAN, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerFab = cornerFab;
    this.tvIBAN = tvIBAN;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFindTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFindTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFindTaxBinding>inflateInternal(inflater, R.layout.item_find_tax, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFindTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ItemFindTaxBinding>inflateInternal(inflater, R.layout.item_find_tax, null, false, component);
  }

  public static ItemFindTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFindTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_find_tax, since the lookup is keyed by that layout
    // id.
    return (ItemFindTaxBinding)bind(component, view, R.layout.item_find_tax);
  }
}
