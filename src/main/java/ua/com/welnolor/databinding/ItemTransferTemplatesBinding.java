/*
 * Holds typed references to the container, the RecyclerView and the title of the
 * item_transfer_templates layout, and offers static factories that inflate or bind it. The
 * three-argument and one-argument inflate overloads fill in DataBindingUtil's default component
 * and hand off to the overloads that take a component. Those call ViewDataBinding.inflateInternal
 * with this layout id, and bind follows the same path through ViewDataBinding.bind. No state is
 * kept beyond the final view fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class ItemTransferTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvTemplatesContainer;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches,
   * and so how many observer slots to reserve.
   */
  protected ItemTransferTemplatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cvTemplatesContainer, RecyclerView rvTemplates,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTemplatesContainer = cvTemplatesContainer;
    this.rvTemplates = rvTemplates;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTransferTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, LayoutInflater uses root only to build layout
    // params for the inflated view and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferTemplatesBinding>inflateInternal(inflater, R.layout.item_transfer_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransferTemplatesBinding>inflateInternal(inflater, R.layout.item_transfer_templates, null, false, component);
  }

  public static ItemTransferTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferTemplatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from the item_transfer_templates layout. The cast narrows the
    // general binding that the library returns.
    return (ItemTransferTemplatesBinding)bind(component, view, R.layout.item_transfer_templates);
  }
}
