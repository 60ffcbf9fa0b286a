/*
 * Binds the item_calendar_header_new layout and exposes its single TextView, tvHeaderTitle, as a
 * final field. Instances come only from the static methods: inflate creates the view tree and bind
 * wraps one already inflated. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that reach ViewDataBinding.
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

public abstract class ItemCalendarHeaderNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding tracks.
   */
  protected ItemCalendarHeaderNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static ItemCalendarHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarHeaderNewBinding>inflateInternal(inflater, R.layout.item_calendar_header_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarHeaderNewBinding>inflateInternal(inflater, R.layout.item_calendar_header_new, null, false, component);
  }

  public static ItemCalendarHeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarHeaderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from item_calendar_header_new; the lookup runs through the data
    // binding mapper with that layout id.
    return (ItemCalendarHeaderNewBinding)bind(component, view, R.layout.item_calendar_header_new);
  }
}
