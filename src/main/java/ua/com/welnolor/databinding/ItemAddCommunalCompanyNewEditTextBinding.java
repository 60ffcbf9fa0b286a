/*
 * Gives typed access to the single custom EditFieldWithTitle view in
 * item_add_communal_company_new_edit_text. Callers get an instance by inflating the layout with an
 * inflate overload or by calling bind on an already inflated view. Both paths reach
 * ViewDataBinding, which creates the concrete binding, and its constructor sets the one final
 * field. Overloads without a component forward with DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.EditFieldWithTitle;

public abstract class ItemAddCommunalCompanyNewEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldWithTitle efEdit;

  protected ItemAddCommunalCompanyNewEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditFieldWithTitle efEdit) {
    // Stores the view after ViewDataBinding records the component, the root and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.efEdit = efEdit;
  }

  @NonNull
  public static ItemAddCommunalCompanyNewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the view is added to root or only gets
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCommunalCompanyNewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommunalCompanyNewEditTextBinding>inflateInternal(inflater, R.layout.item_add_communal_company_new_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCommunalCompanyNewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCommunalCompanyNewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<ItemAddCommunalCompanyNewEditTextBinding>inflateInternal(inflater, R.layout.item_add_communal_company_new_edit_text, null, false, component);
  }

  public static ItemAddCommunalCompanyNewEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCommunalCompanyNewEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this layout id, and the cast narrows it to this type.
    return (ItemAddCommunalCompanyNewEditTextBinding)bind(component, view, R.layout.item_add_communal_company_new_edit_text);
  }
}
