/*
 * Wraps the item_document_data_select layout in a view binding whose root is a ConstraintLayout,
 * exposing an image view and a spinner. The inflate overloads inflate the layout and hand the
 * result to bind, which finds each child by id. If either child is missing, bind throws a
 * NullPointerException naming the id that failed, so a returned instance always has both views.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class ItemDocumentDataSelectBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final AppCompatSpinner spAdditional;

  private ItemDocumentDataSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdditional, @NonNull AppCompatSpinner spAdditional) {
    this.rootView = rootView;
    this.ivAdditional = ivAdditional;
    this.spAdditional = spAdditional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only shapes layout parameters, and the next step
    // decides whether to add the view.
    View root = inflater.inflate(R.layout.item_document_data_select, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because the view is added to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDataSelectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed the lookup.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw with id set to the failing id.
    missingId: {
      id = R.id.ivAdditional;
      // The search covers the descendants of rootView, not rootView itself; a root that is not a
      // ViewGroup yields null.
      AppCompatImageView ivAdditional = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditional == null) {
        break missingId;
      }

      id = R.id.spAdditional;
      AppCompatSpinner spAdditional = ViewBindings.findChildViewById(rootView, id);
      if (spAdditional == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemDocumentDataSelectBinding((ConstraintLayout) rootView, ivAdditional,
          spAdditional);
    }
    // If spAdditional is the one missing, id holds R.id.spAdditional, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
