/*
 * Holds typed references to the 13 descendant views of the regular_payment_widget_layout resource,
 * whose root must be a LinearLayout. inflate inflates the layout without attaching, optionally
 * adds it to a given parent, and passes the layout root to bind. bind can also be called on a view
 * inflated elsewhere. It resolves each ID in alphabetical order of field name, stops at the first
 * one not found and throws with that ID's resource name, so no field of a built binding is null.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class RegularPaymentWidgetLayoutBinding implements ViewBinding {
  /**
   * widgetContainer is looked up below this root, so the two fields always refer to different
   * views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView byDebLimitTv;

  @NonNull
  public final TextView dateTv;

  /**
   * The only FrameLayout among the bound views, so a view of another class under this ID fails in
   * bind with ClassCastException rather than with a missing-view error.
   */
  @NonNull
  public final FrameLayout frameStroke;

  @NonNull
  public final TextView nextCountTv;

  @NonNull
  public final LinearLayout nextPaymentLay;

  @NonNull
  public final TextView noPaymentsTv;

  @NonNull
  public final LinearLayout paymentContentLay;

  @NonNull
  public final TextView paymentTxt;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final LinearLayout widgetContainer;

  /**
   * Adjacent parameters often share a type, so swapped arguments would compile and bind the wrong
   * views; bind must pass them in exactly this order.
   */
  private RegularPaymentWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView byDebLimitTv, @NonNull TextView dateTv, @NonNull FrameLayout frameStroke,
      @NonNull TextView nextCountTv, @NonNull LinearLayout nextPaymentLay,
      @NonNull TextView noPaymentsTv, @NonNull LinearLayout paymentContentLay,
      @NonNull TextView paymentTxt, @NonNull TextView sumTv, @NonNull TextView titleTv,
      @NonNull LinearLayout topLay, @NonNull TextView typeTv,
      @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.byDebLimitTv = byDebLimitTv;
    this.dateTv = dateTv;
    this.frameStroke = frameStroke;
    this.nextCountTv = nextCountTv;
    this.nextPaymentLay = nextPaymentLay;
    this.noPaymentsTv = noPaymentsTv;
    this.paymentContentLay = paymentContentLay;
    this.paymentTxt = paymentTxt;
    this.sumTv = sumTv;
    this.titleTv = titleTv;
    this.topLay = topLay;
    this.typeTv = typeTv;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularPaymentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegularPaymentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.regular_payment_widget_layout, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularPaymentWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks past the return to the throw below, with id still holding the ID
    // that failed; for example, if byDebLimitTv is found but dateTv is not, id is R.id.dateTv.
    missingId: {
      id = R.id.byDebLimitTv;
      // findChildViewById looks only at the root's descendants and returns null when none has the
      // ID.
      TextView byDebLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (byDebLimitTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.frameStroke;
      FrameLayout frameStroke = ViewBindings.findChildViewById(rootView, id);
      if (frameStroke == null) {
        break missingId;
      }

      id = R.id.nextCountTv;
      TextView nextCountTv = ViewBindings.findChildViewById(rootView, id);
      if (nextCountTv == null) {
        break missingId;
      }

      id = R.id.nextPaymentLay;
      LinearLayout nextPaymentLay = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentLay == null) {
        break missingId;
      }

      id = R.id.noPaymentsTv;
      TextView noPaymentsTv = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentsTv == null) {
        break missingId;
      }

      id = R.id.paymentContentLay;
      LinearLayout paymentContentLay = ViewBindings.findChildViewById(rootView, id);
      if (paymentContentLay == null) {
        break missingId;
      }

      id = R.id.paymentTxt;
      TextView paymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTxt == null) {
        break missingId;
      }

      id = R.id.sumTv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.widgetContainer;
      LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is reached only after all 13 lookups succeed.
      return new RegularPaymentWidgetLayoutBinding((LinearLayout) rootView, byDebLimitTv, dateTv,
          frameStroke, nextCountTv, nextPaymentLay, noPaymentsTv, paymentContentLay, paymentTxt,
          sumTv, titleTv, topLay, typeTv, widgetContainer);
    }
    // The message carries the full resource name, for example one ending in id/dateTv for the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
