/*
 * Holds typed references to the views of dialog_sale_cash_car, whose root must be a CardView.
 * inflate builds the view tree and passes it to bind. bind looks up seven required children by id
 * in a fixed order and builds an instance only when all of them are found. Otherwise it throws an
 * exception naming the first id it could not find. getRoot returns the card, for use as the dialog
 * content.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

/**
 * Every field is final and set once in the private constructor, so an instance always refers to
 * the views of a single inflation.
 */
public final class DialogSaleCashCarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView infoTextDesc;

  @NonNull
  public final TextView infoTextOsago;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewUp;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogSaleCashCarBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnDelete, @NonNull Guideline guideLine,
      @NonNull TextView infoTextDesc, @NonNull TextView infoTextOsago, @NonNull View viewCenter,
      @NonNull View viewUp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.guideLine = guideLine;
    this.infoTextDesc = infoTextDesc;
    this.infoTextOsago = infoTextOsago;
    this.viewCenter = viewCenter;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleCashCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleCashCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below. If attachToParent is true
    // while parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sale_cash_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleCashCarBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, skipping the return.
    missingId: {
      id = R.id.btnCancel;
      // Searches the root's descendants for this id and yields null when none matches.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.infoTextDesc;
      TextView infoTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoTextDesc == null) {
        break missingId;
      }

      id = R.id.infoTextOsago;
      TextView infoTextOsago = ViewBindings.findChildViewById(rootView, id);
      if (infoTextOsago == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewUp;
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a CardView.
      return new DialogSaleCashCarBinding((CardView) rootView, btnCancel, btnDelete, guideLine,
          infoTextDesc, infoTextOsago, viewCenter, viewUp);
    }
    // Produces a full name such as "ua.com.welnolor:id/btnDelete" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
