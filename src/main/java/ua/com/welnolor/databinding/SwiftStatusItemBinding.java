/*
 * Holds the four views of the swift_status_item layout as public final fields and offers static
 * factories that inflate that layout or wrap an existing view of it. Every inflate overload ends
 * in inflateInternal with R.layout.swift_status_item, and both bind overloads go through
 * ViewDataBinding.bind with the same id. Overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must supply the views through the
 * protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class SwiftStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FrameLayout statusStroke;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  protected SwiftStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, FrameLayout statusStroke, TextView tvDate, TextView tvStatus) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.statusStroke = statusStroke;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static SwiftStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; root supplies layout parameters,
    // and attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwiftStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwiftStatusItemBinding>inflateInternal(inflater, R.layout.swift_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwiftStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwiftStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached to anything, so the caller must add it to a
    // container.
    return ViewDataBinding.<SwiftStatusItemBinding>inflateInternal(inflater, R.layout.swift_status_item, null, false, component);
  }

  public static SwiftStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwiftStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class bind builds, which is why the result can be cast
    // to this type; the view should come from swift_status_item.
    return (SwiftStatusItemBinding)bind(component, view, R.layout.swift_status_item);
  }
}
