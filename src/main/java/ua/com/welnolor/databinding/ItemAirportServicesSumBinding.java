/*
 * Holds a progress bar and two text views from item_airport_services_sum. It supplies static
 * factories to inflate the layout or bind its root. The overloads without a component pass
 * DataBindingUtil's default component to their component-taking twins, which ask ViewDataBinding
 * to build the binding for this layout id. The views are fixed at construction through the
 * protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemAirportServicesSumBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbSum;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSum;

  protected ItemAirportServicesSumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbSum, AppCompatTextView tvDesc, AppCompatTextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbSum = pbSum;
    this.tvDesc = tvDesc;
    this.tvSum = tvSum;
  }

  @NonNull
  public static ItemAirportServicesSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against a parent for layout params and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportServicesSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; callers should prefer the default-component overload.
    return ViewDataBinding.<ItemAirportServicesSumBinding>inflateInternal(inflater, R.layout.item_airport_services_sum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirportServicesSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot false, so the caller attaches the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportServicesSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirportServicesSumBinding>inflateInternal(inflater, R.layout.item_airport_services_sum, null, false, component);
  }

  public static ItemAirportServicesSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirportServicesSumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of item_airport_services_sum; otherwise the typed binding cannot be formed.
    return (ItemAirportServicesSumBinding)bind(component, view, R.layout.item_airport_services_sum);
  }
}
