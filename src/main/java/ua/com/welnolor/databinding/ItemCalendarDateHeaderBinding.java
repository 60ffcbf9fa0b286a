/*
 * Plain view binding for item_calendar_date_header, whose whole layout is one TextView, so
 * rootView and tvDateHeader hold the same object. inflate builds the view and hands it to bind,
 * which casts the root instead of looking up a child.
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

public final class ItemCalendarDateHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDateHeader;

  private ItemCalendarDateHeaderBinding(@NonNull TextView rootView,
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
  public static ItemCalendarDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the new view comes back rather than the parent, and attaching
    // is done by hand afterwards. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_calendar_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDateHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvDateHeader = (TextView) rootView;

    return new ItemCalendarDateHeaderBinding((TextView) rootView, tvDateHeader);
  }
}
