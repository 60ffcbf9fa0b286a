/*
 * Wraps the item_document_data_select_data_item layout in a view binding with a ConstraintLayout
 * root and one text view called name. The inflate overloads inflate the layout and pass the result
 * to bind, which looks the text view up by id and throws a NullPointerException naming that id if
 * it is not found.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class ItemDocumentDataSelectDataItemBinding implements ViewBinding {
  /**
   * Private, and exposed as the ConstraintLayout returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private ItemDocumentDataSelectDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDataSelectDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDataSelectDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, because attach is false; adding the view is decided
    // next.
    View root = inflater.inflate(R.layout.item_document_data_select_data_item, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so the parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDataSelectDataItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed the lookup.
    int id;
    missingId: {
      id = R.id.name;
      // findChildViewById searches below rootView only, and a root that is not a ViewGroup makes
      // it return null.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDocumentDataSelectDataItemBinding((ConstraintLayout) rootView, name);
    }
    // With only one lookup, id here is always R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
