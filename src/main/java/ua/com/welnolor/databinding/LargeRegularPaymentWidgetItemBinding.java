/*
 * Gives typed, non-null references to the views of the large_regular_payment_widget_item layout,
 * so callers need not look each one up by id. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind, and both inflate paths end
 * in bind. bind looks up every required child in a fixed order, then hands all references to the
 * private constructor, which stores them in final fields. The root must be a LinearLayout, and any
 * absent child stops binding with a NullPointerException that names that id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding stays tied to the one view tree it was built from.
 */
public final class LargeRegularPaymentWidgetItemBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same object as containerLay, since bind passes the
   * cast root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView byDebtTvLimit1;

  @NonNull
  public final TextView byDebtTvLimit2;

  @NonNull
  public final TextView byDebtTvLimit3;

  @NonNull
  public final TextView byDebtTvLimit4;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it and getRoot always refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLay;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nextCountTv;

  @NonNull
  public final LinearLayout nextPaymentLay;

  @NonNull
  public final LinearLayout oneFramePaymentLay;

  @NonNull
  public final LinearLayout paymentContentLay;

  @NonNull
  public final LinearLayout paymentContentLay2;

  @NonNull
  public final LinearLayout paymentContentLay3;

  @NonNull
  public final LinearLayout paymentContentLay4;

  @NonNull
  public final TextView paymentTxt;

  @NonNull
  public final TextView sumPaymentTv1;

  @NonNull
  public final TextView sumPaymentTv2;

  @NonNull
  public final TextView sumPaymentTv3;

  @NonNull
  public final TextView sumPaymentTv4;

  @NonNull
  public final TextView typePaymentTv1;

  @NonNull
  public final TextView typePaymentTv2;

  @NonNull
  public final TextView typePaymentTv3;

  @NonNull
  public final TextView typePaymentTv4;

  /**
   * Only stores the references it is given; all null checks happen in bind before this is reached.
   */
  private LargeRegularPaymentWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView byDebtTvLimit1, @NonNull TextView byDebtTvLimit2,
      @NonNull TextView byDebtTvLimit3, @NonNull TextView byDebtTvLimit4,
      @NonNull LinearLayout containerLay, @NonNull TextView dateTv, @NonNull TextView nextCountTv,
      @NonNull LinearLayout nextPaymentLay, @NonNull LinearLayout oneFramePaymentLay,
      @NonNull LinearLayout paymentContentLay, @NonNull LinearLayout paymentContentLay2,
      @NonNull LinearLayout paymentContentLay3, @NonNull LinearLayout paymentContentLay4,
      @NonNull TextView paymentTxt, @NonNull TextView sumPaymentTv1,
      @NonNull TextView sumPaymentTv2, @NonNull TextView sumPaymentTv3,
      @NonNull TextView sumPaymentTv4, @NonNull TextView typePaymentTv1,
      @NonNull TextView typePaymentTv2, @NonNull TextView typePaymentTv3,
      @NonNull TextView typePaymentTv4) {
    this.rootView = rootView;
    this.byDebtTvLimit1 = byDebtTvLimit1;
    this.byDebtTvLimit2 = byDebtTvLimit2;
    this.byDebtTvLimit3 = byDebtTvLimit3;
    this.byDebtTvLimit4 = byDebtTvLimit4;
    this.containerLay = containerLay;
    this.dateTv = dateTv;
    this.nextCountTv = nextCountTv;
    this.nextPaymentLay = nextPaymentLay;
    this.oneFramePaymentLay = oneFramePaymentLay;
    this.paymentContentLay = paymentContentLay;
    this.paymentContentLay2 = paymentContentLay2;
    this.paymentContentLay3 = paymentContentLay3;
    this.paymentContentLay4 = paymentContentLay4;
    this.paymentTxt = paymentTxt;
    this.sumPaymentTv1 = sumPaymentTv1;
    this.sumPaymentTv2 = sumPaymentTv2;
    this.sumPaymentTv3 = sumPaymentTv3;
    this.sumPaymentTv4 = sumPaymentTv4;
    this.typePaymentTv1 = typePaymentTv1;
    this.typePaymentTv2 = typePaymentTv2;
    this.typePaymentTv3 = typePaymentTv3;
    this.typePaymentTv4 = typePaymentTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * until it is added to one.
   */
  @NonNull
  public static LargeRegularPaymentWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeRegularPaymentWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets the inflater take layout
    // parameters from parent without adding the view; adding is then done separately below.
    View root = inflater.inflate(R.layout.large_regular_payment_widget_item, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeRegularPaymentWidgetItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and the block is left, this still holds
    // the id of the view that was not found.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the exception
    // below; only a run with every lookup succeeding reaches the constructor.
    missingId: {
      id = R.id.byDebtTvLimit1;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when rootView is not a ViewGroup, so a root of the wrong kind fails at this
      // first lookup.
      TextView byDebtTvLimit1 = ViewBindings.findChildViewById(rootView, id);
      if (byDebtTvLimit1 == null) {
        break missingId;
      }

      id = R.id.byDebtTvLimit2;
      TextView byDebtTvLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (byDebtTvLimit2 == null) {
        break missingId;
      }

      id = R.id.byDebtTvLimit3;
      TextView byDebtTvLimit3 = ViewBindings.findChildViewById(rootView, id);
      if (byDebtTvLimit3 == null) {
        break missingId;
      }

      id = R.id.byDebtTvLimit4;
      TextView byDebtTvLimit4 = ViewBindings.findChildViewById(rootView, id);
      if (byDebtTvLimit4 == null) {
        break missingId;
      }

      // The root cannot be found by a child lookup, so it is cast directly; a root that is not a
      // LinearLayout would throw ClassCastException here, though the earlier lookups would already
      // have returned null for a view with no children.
      LinearLayout containerLay = (LinearLayout) rootView;

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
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

      id = R.id.oneFramePaymentLay;
      LinearLayout oneFramePaymentLay = ViewBindings.findChildViewById(rootView, id);
      if (oneFramePaymentLay == null) {
        break missingId;
      }

      id = R.id.paymentContentLay;
      LinearLayout paymentContentLay = ViewBindings.findChildViewById(rootView, id);
      if (paymentContentLay == null) {
        break missingId;
      }

      id = R.id.paymentContentLay2;
      LinearLayout paymentContentLay2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentContentLay2 == null) {
        break missingId;
      }

      id = R.id.paymentContentLay3;
      LinearLayout paymentContentLay3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentContentLay3 == null) {
        break missingId;
      }

      id = R.id.paymentContentLay4;
      LinearLayout paymentContentLay4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentContentLay4 == null) {
        break missingId;
      }

      id = R.id.paymentTxt;
      TextView paymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTxt == null) {
        break missingId;
      }

      id = R.id.sumPaymentTv1;
      TextView sumPaymentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sumPaymentTv1 == null) {
        break missingId;
      }

      id = R.id.sumPaymentTv2;
      TextView sumPaymentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (sumPaymentTv2 == null) {
        break missingId;
      }

      id = R.id.sumPaymentTv3;
      TextView sumPaymentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (sumPaymentTv3 == null) {
        break missingId;
      }

      id = R.id.sumPaymentTv4;
      TextView sumPaymentTv4 = ViewBindings.findChildViewById(rootView, id);
      if (sumPaymentTv4 == null) {
        break missingId;
      }

      id = R.id.typePaymentTv1;
      TextView typePaymentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (typePaymentTv1 == null) {
        break missingId;
      }

      id = R.id.typePaymentTv2;
      TextView typePaymentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (typePaymentTv2 == null) {
        break missingId;
      }

      id = R.id.typePaymentTv3;
      TextView typePaymentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (typePaymentTv3 == null) {
        break missingId;
      }

      id = R.id.typePaymentTv4;
      TextView typePaymentTv4 = ViewBindings.findChildViewById(rootView, id);
      if (typePaymentTv4 == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; containerLay holds the same object.
      return new LargeRegularPaymentWidgetItemBinding((LinearLayout) rootView, byDebtTvLimit1,
          byDebtTvLimit2, byDebtTvLimit3, byDebtTvLimit4, containerLay, dateTv, nextCountTv,
          nextPaymentLay, oneFramePaymentLay, paymentContentLay, paymentContentLay2,
          paymentContentLay3, paymentContentLay4, paymentTxt, sumPaymentTv1, sumPaymentTv2,
          sumPaymentTv3, sumPaymentTv4, typePaymentTv1, typePaymentTv2, typePaymentTv3,
          typePaymentTv4);
    }
    // Only the first absent view in the lookup order is reported. For example, if dateTv and
    // sumPaymentTv1 are both absent, the message ends with a name like "ua.com.welnolor:id/dateTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
