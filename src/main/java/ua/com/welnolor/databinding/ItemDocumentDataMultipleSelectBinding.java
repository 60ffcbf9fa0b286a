/*
 * Wraps the item_document_data_multiple_select layout in a view binding whose root is a
 * ConstraintLayout and which holds an image view and a title text view. Both inflate overloads
 * funnel into bind, which looks each child up by id and builds the instance only if every lookup
 * succeeds. A missing child makes bind throw a NullPointerException naming the first id it failed
 * to find, so the returned fields are never null.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class ItemDocumentDataMultipleSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDocumentDataMultipleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdditional, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAdditional = ivAdditional;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDataMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a view that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDataMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that the root's layout parameters are resolved
    // against it while adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.item_document_data_multiple_select, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDataMultipleSelectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed the lookup.
    int id;
    // Each lookup that finds nothing breaks out of the labeled block, skipping the constructor and
    // falling through to the throw.
    missingId: {
      id = R.id.ivAdditional;
      // findChildViewById searches only the descendants of rootView and returns null if rootView
      // is not a ViewGroup, so a failed ivAdditional lookup ends here.
      AppCompatImageView ivAdditional = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditional == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemDocumentDataMultipleSelectBinding((ConstraintLayout) rootView, ivAdditional,
          tvTitle);
    }
    // Converts the numeric id to its resource name, such as "ua.com.welnolor:id/tvTitle", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ivAdditional is found but tvTitle is not, id still holds R.id.tvTitle, and
    // the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
