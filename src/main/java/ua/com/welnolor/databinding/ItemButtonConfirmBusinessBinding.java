/*
 * Binds the item_button_confirm_business layout, whose single exposed view is the MaterialButton
 * btnAccept. ItemButtonConfirmBusinessBindingImpl, in the same package, is a concrete subclass
 * that fills that field from the inflated root and keeps the dirty-flag state. Callers use the
 * static inflate or bind methods; the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

public abstract class ItemButtonConfirmBusinessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  /**
   * ItemButtonConfirmBusinessBindingImpl calls this with 0 local fields and with the button taken
   * from slot 0 of its mapped views.
   */
  protected ItemButtonConfirmBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
  }

  @NonNull
  public static ItemButtonConfirmBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonConfirmBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot, since there is no parent to attach
    // to.
    return ViewDataBinding.<ItemButtonConfirmBusinessBinding>inflateInternal(inflater, R.layout.item_button_confirm_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonConfirmBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonConfirmBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemButtonConfirmBusinessBinding>inflateInternal(inflater, R.layout.item_button_confirm_business, null, false, component);
  }

  public static ItemButtonConfirmBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonConfirmBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemButtonConfirmBusinessBinding)bind(component, view, R.layout.item_button_confirm_business);
  }
}
