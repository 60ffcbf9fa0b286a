/*
 * Wraps the osago_limit layout, a ConstraintLayout holding four EditText fields, as a view
 * binding. Either inflate overload inflates that layout and hands the root to bind. bind looks up
 * all four fields by ID and keeps them in final fields, or throws naming the first ID it cannot
 * find. Callers then use the fields directly and reach the layout through getRoot.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class OsagoLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editOtp1;

  @NonNull
  public final EditText editOtp2;

  @NonNull
  public final EditText editOtp3;

  @NonNull
  public final EditText editOtp4;

  private OsagoLimitBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editOtp1,
      @NonNull EditText editOtp2, @NonNull EditText editOtp3, @NonNull EditText editOtp4) {
    this.rootView = rootView;
    this.editOtp1 = editOtp1;
    this.editOtp2 = editOtp2;
    this.editOtp3 = editOtp3;
    this.editOtp4 = editOtp4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OsagoLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OsagoLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the view is never attached here, so the parent only supplies layout
    // parameters. Attaching is done by hand below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.osago_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsagoLimitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the exception, with id
    // still holding the ID that was not found. For example, if editOtp3 is absent, id is
    // R.id.editOtp3 and the message names that resource.
    missingId: {
      id = R.id.editOtp1;
      EditText editOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (editOtp1 == null) {
        break missingId;
      }

      id = R.id.editOtp2;
      EditText editOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (editOtp2 == null) {
        break missingId;
      }

      id = R.id.editOtp3;
      EditText editOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (editOtp3 == null) {
        break missingId;
      }

      id = R.id.editOtp4;
      EditText editOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (editOtp4 == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new OsagoLimitBinding((ConstraintLayout) rootView, editOtp1, editOtp2, editOtp3,
          editOtp4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
