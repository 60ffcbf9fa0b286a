/*
 * Declares the data-binding type for the item_dynamo_post_office_name layout, which exposes two
 * TextViews, officeNumber and title. The inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id, and when no component is passed they use DataBindingUtil's default
 * component. The bind overloads obtain a binding for an existing view by the same id and cast it
 * to this type. Both view fields are final and are set once by the protected constructor that
 * concrete subclasses call.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

@SuppressWarnings("unchecked")
public abstract class ItemDynamoPostOfficeNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView officeNumber;

  @NonNull
  public final TextView title;

  protected ItemDynamoPostOfficeNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView officeNumber, TextView title) {
    // The field count is passed to ViewDataBinding unchanged. The two TextViews are stored in
    // argument order, officeNumber first, and a subclass that swapped them would mislabel the
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.officeNumber = officeNumber;
    this.title = title;
  }

  @NonNull
  public static ItemDynamoPostOfficeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamoPostOfficeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on, so the library decides whether the view is added to
    // root.
    return ViewDataBinding.<ItemDynamoPostOfficeNameBinding>inflateInternal(inflater, R.layout.item_dynamo_post_office_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamoPostOfficeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamoPostOfficeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root's layout_* attributes are ignored and the view is left
    // unattached.
    return ViewDataBinding.<ItemDynamoPostOfficeNameBinding>inflateInternal(inflater, R.layout.item_dynamo_post_office_name, null, false, component);
  }

  public static ItemDynamoPostOfficeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamoPostOfficeNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_dynamo_post_office_name hierarchy.
    return (ItemDynamoPostOfficeNameBinding)bind(component, view, R.layout.item_dynamo_post_office_name);
  }
}
