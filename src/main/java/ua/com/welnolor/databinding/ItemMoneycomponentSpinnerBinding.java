/*
 * Binds the item_moneycomponent_spinner layout, whose root is a single TextView, using view
 * binding rather than data binding. inflate creates the view and bind wraps it, with no dirty
 * state and no rebinding.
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

public final class ItemMoneycomponentSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemMoneycomponentSpinnerBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneycomponentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the three-argument overload never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneycomponentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view itself. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_moneycomponent_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneycomponentSpinnerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, naming rootView in the message; a root that is not a TextView fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view is itself the name text view
    TextView name = (TextView) rootView;
    return new ItemMoneycomponentSpinnerBinding((TextView) rootView, name);
  }
}
