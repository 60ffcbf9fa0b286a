/*
 * Gives typed access to the item_destination_data layout's icon image and three text views through
 * the data-binding library. The inflate overloads build a new view tree from that layout, while
 * the bind overloads wrap a view tree that already exists. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one explicitly. Callers read the four view fields only after inflate or bind has returned
 * an instance.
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

public abstract class ItemDestinationDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  protected ItemDestinationDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardIcon, AppCompatTextView tvCardNumber, AppCompatTextView tvTitle,
      AppCompatTextView tvValue) {
    // The base class uses _localFieldCount to size its table of observed fields, and the view
    // fields are stored after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardIcon = ivCardIcon;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemDestinationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields whatever DataBindingUtil.setDefaultComponent last stored, and
    // null if nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDestinationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDestinationDataBinding>inflateInternal(inflater, R.layout.item_destination_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDestinationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDestinationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view comes back detached, without layout parameters
    // from any parent.
    return ViewDataBinding.<ItemDestinationDataBinding>inflateInternal(inflater, R.layout.item_destination_data, null, false, component);
  }

  public static ItemDestinationDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDestinationDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id and returns it as a ViewDataBinding, so
    // the cast narrows it back to this type.
    return (ItemDestinationDataBinding)bind(component, view, R.layout.item_destination_data);
  }
}
