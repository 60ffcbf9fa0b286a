/*
 * Gives view-binding access to item_statement_date_header_new, a layout whose single TextView is
 * also its root. inflate builds the view detached, adds it to the parent by hand when asked, and
 * passes it to bind. bind then stores that one view as both the root and tvDateHeader.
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
 * Needs no data binding runtime: no variables, no dirty tracking, just two references to a single
 * view.
 */
public final class ItemStatementDateHeaderNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDateHeader;

  private ItemStatementDateHeaderNewBinding(@NonNull TextView rootView,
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
  public static ItemStatementDateHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false, so the header gets no parent layout parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementDateHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the header itself, which bind needs to
    // cast to TextView.
    View root = inflater.inflate(R.layout.item_statement_date_header_new, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementDateHeaderNewBinding bind(@NonNull View rootView) {
    // Guards the cast below, so a null root raises NullPointerException with a clear message
    // instead of passing through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    // The same TextView instance fills both constructor arguments, so getRoot() == tvDateHeader
    // holds for every binding.
    return new ItemStatementDateHeaderNewBinding((TextView) rootView, view);
  }
}
