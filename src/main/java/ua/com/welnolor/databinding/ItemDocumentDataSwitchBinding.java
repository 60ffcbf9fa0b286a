/*
 * Wraps the item_document_data_switch layout in a view binding whose root is a LinearLayout,
 * exposing a SwitchCompat, a text view and the container. The inflate overloads hand the inflated
 * view to bind, which looks up the switch and the text by id and throws a NullPointerException
 * naming whichever id is missing. The container is not looked up: it is the root view itself, so
 * switchContainer and getRoot return the same object.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class ItemDocumentDataSwitchBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the public switchContainer field refers to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final TextView switchText;

  private ItemDocumentDataSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchButton, @NonNull LinearLayout switchContainer,
      @NonNull TextView switchText) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.switchContainer = switchContainer;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDataSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached view without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDataSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, with attach false, and the view is added
    // in the next step if requested.
    View root = inflater.inflate(R.layout.item_document_data_switch, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because the view is added to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDataSwitchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed the lookup.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and leaving id
    // set to the failing lookup's id for the throw.
    missingId: {
      id = R.id.switchButton;
      // findChildViewById searches only below rootView, and returns null when rootView is not a
      // ViewGroup.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout switchContainer = (LinearLayout) rootView;

      id = R.id.switchText;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as switchContainer, so both fields hold
      // the same LinearLayout.
      return new ItemDocumentDataSwitchBinding((LinearLayout) rootView, switchButton, switchContainer,
          switchText);
    }
    // If switchButton is found but switchText is not, id holds R.id.switchText, and its resource
    // name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
