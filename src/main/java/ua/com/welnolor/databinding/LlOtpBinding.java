/*
 * Binds layout ll_otp, whose root is a LinearLayout holding four EditText fields, editOtp1 to
 * editOtp4, to one object with a field for each. inflate creates the tree and hands it to bind,
 * which resolves the children by ID. bind throws naming the first child it cannot find, so a
 * returned binding never holds a null field.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class LlOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editOtp1;

  @NonNull
  public final EditText editOtp2;

  @NonNull
  public final EditText editOtp3;

  @NonNull
  public final EditText editOtp4;

  private LlOtpBinding(@NonNull LinearLayout rootView, @NonNull EditText editOtp1,
      @NonNull EditText editOtp2, @NonNull EditText editOtp3, @NonNull EditText editOtp4) {
    this.rootView = rootView;
    this.editOtp1 = editOtp1;
    this.editOtp2 = editOtp2;
    this.editOtp3 = editOtp3;
    this.editOtp4 = editOtp4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root pointing at the inflated layout itself; the parent only provides
    // layout params until the explicit addView.
    View root = inflater.inflate(R.layout.ll_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlOtpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so leaving through break reports exactly the
    // view that failed. If only editOtp4 is missing, three lookups succeed and the message names
    // editOtp4.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new LlOtpBinding((LinearLayout) rootView, editOtp1, editOtp2, editOtp3, editOtp4);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry, which
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
