/*
 * Binds the item_live_department layout, exposing its three text views as final fields and
 * offering inflate and bind factories. Every factory ends in ViewDataBinding: the inflate
 * overloads call inflateInternal with the layout id, and the bind overloads call the protected
 * bind with it. The overloads that omit a component supply DataBindingUtil.getDefaultComponent().
 * Instances come from a subclass picked by the library, since this class is abstract.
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

public abstract class ItemLiveDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWorkSchedule;

  /**
   * _localFieldCount is passed up to ViewDataBinding, which sizes its tracking of observed fields
   * by it.
   */
  protected ItemLiveDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddress, AppCompatTextView tvTitle, AppCompatTextView tvWorkSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
    this.tvWorkSchedule = tvWorkSchedule;
  }

  @NonNull
  public static ItemLiveDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveDepartmentBinding>inflateInternal(inflater, R.layout.item_live_department, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root has no parent layout params until the caller adds it to
    // a container.
    return ViewDataBinding.<ItemLiveDepartmentBinding>inflateInternal(inflater, R.layout.item_live_department, null, false, component);
  }

  public static ItemLiveDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveDepartmentBinding)bind(component, view, R.layout.item_live_department);
  }
}
