/*
 * Wraps the item_osago_pick_view layout, a ConstraintLayout root holding one required
 * AppCompatTextView, with typed access to both. Inflation goes through bind, which finds the text
 * view by id and reports a missing view as a NullPointerException carrying the resource name of
 * the id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class ItemOsagoPickViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemOsagoPickViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOsagoPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOsagoPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below when attachToParent
    // is true, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_osago_pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOsagoPickViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required child view is missing.
    int id;
    missingId: {
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemOsagoPickViewBinding((ConstraintLayout) rootView, textView);
    }
    // Reached only after the break above; id still holds the looked-up id, so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
