/*
 * Declares the data-binding type for the item_dynamo_title layout, which exposes one
 * AppCompatTextView, tvTitle. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, using DataBindingUtil's default component when none is given. The bind overloads
 * wrap an existing view by the same id. ItemDynamoTitleBindingImpl supplies the instance, and its
 * root view is tvTitle.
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

@SuppressWarnings("unchecked")
public abstract class ItemDynamoTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemDynamoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    // The field count goes to ViewDataBinding as given, and tvTitle is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDynamoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding registered for this layout id, and the generic call casts it
    // to this type.
    return ViewDataBinding.<ItemDynamoTitleBinding>inflateInternal(inflater, R.layout.item_dynamo_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout_* attributes of the root are not applied.
    return ViewDataBinding.<ItemDynamoTitleBinding>inflateInternal(inflater, R.layout.item_dynamo_title, null, false, component);
  }

  public static ItemDynamoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_dynamo_title hierarchy for the cast to succeed.
    return (ItemDynamoTitleBinding)bind(component, view, R.layout.item_dynamo_title);
  }
}
