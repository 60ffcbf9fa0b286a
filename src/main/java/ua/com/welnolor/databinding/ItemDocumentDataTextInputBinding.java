/*
 * Gives typed access to the views of the item_document_data_text_input layout, whose root
 * FrameLayout holds a FixedTextInputEditText. Both inflate overloads end in bind, and callers that
 * already have the view can call bind directly. bind looks up the text input by id. If it is
 * missing, bind throws a NullPointerException that names the missing resource.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.FixedTextInputEditText;

public final class ItemDocumentDataTextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FixedTextInputEditText etTextInput;

  @NonNull
  public final FrameLayout flTextInputContainer;

  private ItemDocumentDataTextInputBinding(@NonNull FrameLayout rootView,
      @NonNull FixedTextInputEditText etTextInput, @NonNull FrameLayout flTextInputContainer) {
    this.rootView = rootView;
    this.etTextInput = etTextInput;
    this.flTextInputContainer = flTextInputContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDataTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to take layout parameters from, so the root's own
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDataTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_document_data_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDataTextInputBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the lookup break out to one shared error path below, which reports
    // the id that failed.
    missingId: {
      id = R.id.etTextInput;
      FixedTextInputEditText etTextInput = ViewBindings.findChildViewById(rootView, id);
      if (etTextInput == null) {
        break missingId;
      }

      // The container and the root are the same FrameLayout instance, so rootView must be a
      // FrameLayout or this cast throws ClassCastException.
      FrameLayout flTextInputContainer = (FrameLayout) rootView;

      return new ItemDocumentDataTextInputBinding((FrameLayout) rootView, etTextInput,
          flTextInputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
