/*
 * Binds layout moneycomponent_spinner_dropdown_item, which is a single TextView serving both as
 * root and as the name field.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.welnolor.R;

public final class MoneycomponentSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private MoneycomponentSpinnerDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneycomponentSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneycomponentSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moneycomponent_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneycomponentSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and give a binding whose root and
    // name are null, breaking their @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup: name is the root itself, so name and getRoot return the same object.
    // A root of another type throws ClassCastException.
    TextView name = (TextView) rootView;

    return new MoneycomponentSpinnerDropdownItemBinding((TextView) rootView, name);
  }
}
