/*
 * Holds typed references to the four child views of the view_edit_field_with_title layout. It can
 * get them by inflating that layout or by searching a view tree that is already inflated. Both
 * inflate overloads end in bind, the one place where children are looked up and checked, and the
 * constructor is private, so a holder exists only when all four views were found.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;

public final class ViewEditFieldWithTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etFiled;

  @NonNull
  public final ImageView ivChooser;

  @NonNull
  public final TextInputLayout tiField;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewEditFieldWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etFiled, @NonNull ImageView ivChooser,
      @NonNull TextInputLayout tiField, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etFiled = etFiled;
    this.ivChooser = ivChooser;
    this.tiField = tiField;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditFieldWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditFieldWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then attaches by hand; parent still supplies layout
    // params, and when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_edit_field_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditFieldWithTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block exits at the first missing view, leaving id set to that view's id; lookups
    // run in the order etFiled, ivChooser, tiField, tvTitle, so if ivChooser and tvTitle are both
    // absent only ivChooser is reported.
    missingId: {
      id = R.id.etFiled;
      TextInputEditText etFiled = ViewBindings.findChildViewById(rootView, id);
      if (etFiled == null) {
        break missingId;
      }

      id = R.id.ivChooser;
      ImageView ivChooser = ViewBindings.findChildViewById(rootView, id);
      if (ivChooser == null) {
        break missingId;
      }

      id = R.id.tiField;
      TextInputLayout tiField = ViewBindings.findChildViewById(rootView, id);
      if (tiField == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all four
      // children were found.
      return new ViewEditFieldWithTitleBinding((ConstraintLayout) rootView, etFiled, ivChooser,
          tiField, tvTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
