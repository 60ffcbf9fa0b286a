/*
 * Wraps the registration_card4 layout, a LinearLayout root with four EditText fields, as a
 * ViewBinding without data-binding machinery. inflate creates the views and always goes through
 * bind. bind looks up each field by id and fails with the name of the first id it cannot find. The
 * views are found once, so later access through the fields costs no lookup.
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

public final class RegistrationCard4Binding implements ViewBinding {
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

  private RegistrationCard4Binding(@NonNull LinearLayout rootView, @NonNull EditText editOtp1,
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
  public static RegistrationCard4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationCard4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind runs on the layout's own root rather than on
    // parent.
    View root = inflater.inflate(R.layout.registration_card4, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationCard4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break jumps past the return to the error path, and id then holds the lookup that failed; for
    // example, if only editOtp3 is absent, id is R.id.editOtp3.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException even when all four
      // fields were found.
      return new RegistrationCard4Binding((LinearLayout) rootView, editOtp1, editOtp2, editOtp3,
          editOtp4);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
