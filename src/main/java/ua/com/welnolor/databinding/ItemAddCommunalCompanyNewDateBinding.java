/*
 * Gives typed access to a title text and a date text input from
 * item_add_communal_company_new_date; the input is a TextInputLayout wrapping a TextInputEditText.
 * Callers inflate the layout or bind an existing view. Both routes reach ViewDataBinding, which
 * creates ItemAddCommunalCompanyNewDateBindingImpl, and that class hands the three views to the
 * protected constructor. The LinearLayout root is kept by that implementation class, not here.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;

public abstract class ItemAddCommunalCompanyNewDateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputLayout tiDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemAddCommunalCompanyNewDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etDate, TextInputLayout tiDate,
      AppCompatTextView tvTitle) {
    // The count of observed local fields goes to ViewDataBinding; the three views are then fixed
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDate = etDate;
    this.tiDate = tiDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddCommunalCompanyNewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot true adds the view to root, false only uses root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCommunalCompanyNewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommunalCompanyNewDateBinding>inflateInternal(inflater, R.layout.item_add_communal_company_new_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCommunalCompanyNewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCommunalCompanyNewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without parent layout parameters.
    return ViewDataBinding.<ItemAddCommunalCompanyNewDateBinding>inflateInternal(inflater, R.layout.item_add_communal_company_new_date, null, false, component);
  }

  public static ItemAddCommunalCompanyNewDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCommunalCompanyNewDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (ItemAddCommunalCompanyNewDateBinding)bind(component, view, R.layout.item_add_communal_company_new_date);
  }
}
