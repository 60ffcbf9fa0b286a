/*
 * Exposes the views of item_transfer_outside, a setting row made of a title text, a switch, a
 * description text and a ConstraintLayout barrier that positions them relative to each other. The
 * inflate overloads build the view tree and return its binding, and the bind overloads wrap a tree
 * that is already inflated. ItemTransferOutsideBindingImpl is the concrete subclass that finds
 * these four views and passes them to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemTransferOutsideBinding extends ViewDataBinding {
  /**
   * Holds the barrier, which only affects layout positions inside the ConstraintLayout and draws
   * nothing.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Holds the switch; any check-change listener has to be added by callers, since this binding
   * registers none.
   */
  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSetting;

  /**
   * The subclass passes the views in this order; the Impl maps them from slots 3, 2, 4 and 1 of
   * its bindings array.
   */
  protected ItemTransferOutsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SwitchCompat switchButton, TextView tvDescription, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.switchButton = switchButton;
    this.tvDescription = tvDescription;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static ItemTransferOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTransferOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_transfer_outside, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTransferOutsideBinding>inflateInternal(inflater, R.layout.item_transfer_outside, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTransferOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view has no parent layout params and is not attached.
    return ViewDataBinding.<ItemTransferOutsideBinding>inflateInternal(inflater, R.layout.item_transfer_outside, null, false, component);
  }

  public static ItemTransferOutsideBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTransferOutsideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must come from item_transfer_outside, or the cast does not hold.
    return (ItemTransferOutsideBinding)bind(component, view, R.layout.item_transfer_outside);
  }
}
