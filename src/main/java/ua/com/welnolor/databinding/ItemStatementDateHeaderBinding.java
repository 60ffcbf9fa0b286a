/*
 * Binds the item_statement_date_header layout, whose root is itself a TextView, using plain view
 * binding with no observable data. inflate always creates the view without attaching it and then
 * hands it to bind. bind checks for null and casts the root, so rootView and tvDateHeader refer to
 * the same object.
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

/**
 * Final and fully implemented here, with no subclass; getRoot narrows the return type to TextView.
 */
public final class ItemStatementDateHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDateHeader;

  private ItemStatementDateHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvDateHeader) {
    this.rootView = rootView;
    this.tvDateHeader = tvDateHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated view itself rather than parent;
    // attaching happens by hand in the next step.
    View root = inflater.inflate(R.layout.item_statement_date_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementDateHeaderBinding bind(@NonNull View rootView) {
    // Checks explicitly even though the parameter is marked NonNull, so a null from Java callers
    // fails here with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a TextView; both fields then hold
    // this one view.
    TextView view = (TextView) rootView;
    return new ItemStatementDateHeaderBinding((TextView) rootView, view);
  }
}
