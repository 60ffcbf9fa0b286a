/*
 * Holds typed references to the views of the regular_payment_medium_widget_layout resource, whose
 * root must be a LinearLayout. The inflate overloads inflate that layout unattached, optionally
 * add it to a parent, then pass its root to bind, and an already inflated view can go to bind
 * directly. bind looks up 28 descendant views in alphabetical order of their field names and
 * throws NullPointerException naming the first absent ID, so every field of a constructed binding
 * is non-null. Unlike the large layout binding, widgetContainer here is a looked-up descendant, so
 * it is a different view from getRoot().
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

public final class RegularPaymentMediumWidgetLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; none of the public fields can refer to it,
     * because every lookup skips the root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The numbered fields form four sets of four (byDebtLimit, paymentContentLay, sumPaymentTv,
     * typePaymentTv); each view is looked up by its own ID, and the binding keeps no link between
     * views that share a number.
     */
    @NonNull
    public final TextView byDebtLimit1;

    @NonNull
    public final TextView byDebtLimit2;

    @NonNull
    public final TextView byDebtLimit3;

    @NonNull
    public final TextView byDebtLimit4;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView monthTv;

    @NonNull
    public final TextView nextCountTv;

    @NonNull
    public final LinearLayout nextPaymentLay;

    @NonNull
    public final TextView noPaymentsTv;

    @NonNull
    public final LinearLayout oneFramePaymentLay;

    /**
     * The first view of this set has no 1 suffix, unlike the other numbered sets; its ID in bind
     * is R.id.paymentContentLay.
     */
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
    public final TextView titleSumTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout topLay;

    @NonNull
    public final TextView typePaymentTv1;

    @NonNull
    public final TextView typePaymentTv2;

    @NonNull
    public final TextView typePaymentTv3;

    @NonNull
    public final TextView typePaymentTv4;

    /**
     * Found below the root by ID, so it is a separate view from rootView and not an alias of it,
     * as it is in the large binding.
     */
    @NonNull
    public final LinearLayout widgetContainer;

    /**
     * Many adjacent parameters share the TextView or LinearLayout type, so two swapped arguments
     * still compile and silently bind the wrong views; the argument list in bind must follow this
     * exact order.
     */
    private RegularPaymentMediumWidgetLayoutBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextView byDebtLimit1, @NonNull TextView byDebtLimit2,
                                                    @NonNull TextView byDebtLimit3, @NonNull TextView byDebtLimit4,
                                                    @NonNull LinearLayout contentLay, @NonNull TextView dateTv,
                                                    @NonNull TextView monthTv, @NonNull TextView nextCountTv,
                                                    @NonNull LinearLayout nextPaymentLay, @NonNull TextView noPaymentsTv,
                                                    @NonNull LinearLayout oneFramePaymentLay,
                                                    @NonNull LinearLayout paymentContentLay,
                                                    @NonNull LinearLayout paymentContentLay2,
                                                    @NonNull LinearLayout paymentContentLay3,
                                                    @NonNull LinearLayout paymentContentLay4,
                                                    @NonNull TextView paymentTxt, @NonNull TextView sumPaymentTv1,
                                                    @NonNull TextView sumPaymentTv2, @NonNull TextView sumPaymentTv3,
                                                    @NonNull TextView sumPaymentTv4, @NonNull TextView titleSumTv,
                                                    @NonNull TextView titleTv, @NonNull LinearLayout topLay,
                                                    @NonNull TextView typePaymentTv1,
                                                    @NonNull TextView typePaymentTv2,
                                                    @NonNull TextView typePaymentTv3,
                                                    @NonNull TextView typePaymentTv4,
                                                    @NonNull LinearLayout widgetContainer) {
        this.rootView = rootView;
        this.byDebtLimit1 = byDebtLimit1;
        this.byDebtLimit2 = byDebtLimit2;
        this.byDebtLimit3 = byDebtLimit3;
        this.byDebtLimit4 = byDebtLimit4;
        this.contentLay = contentLay;
        this.dateTv = dateTv;
        this.monthTv = monthTv;
        this.nextCountTv = nextCountTv;
        this.nextPaymentLay = nextPaymentLay;
        this.noPaymentsTv = noPaymentsTv;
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
        this.titleSumTv = titleSumTv;
        this.titleTv = titleTv;
        this.topLay = topLay;
        this.typePaymentTv1 = typePaymentTv1;
        this.typePaymentTv2 = typePaymentTv2;
        this.typePaymentTv3 = typePaymentTv3;
        this.typePaymentTv4 = typePaymentTv4;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that bind was given, which is the top of the inflated layout when the
        // binding was created through inflate.
        return rootView;
    }

    @NonNull
    public static RegularPaymentMediumWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout_ attributes get no LayoutParams from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegularPaymentMediumWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflating with true would return the parent instead of
        // the layout root, and bind must receive the layout root.
        View root = inflater.inflate(R.layout.regular_payment_medium_widget_layout, parent, false);
        // Passing true with a null parent fails at addView, so attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegularPaymentMediumWidgetLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the last
        // ID that was tried.
        int id;
        // A break from any check jumps past the return to the error code after this block; the
        // block is never left any other way, because it ends in a return.
        missingId:
        {
            // Lookups run in alphabetical order of field name, so when several views are absent
            // the error names the alphabetically first: with both byDebtLimit3 and titleTv
            // missing, the byDebtLimit3 check breaks and titleTv is never looked up.
            id = R.id.byDebtLimit1;
            // The generic result is cast to the declared local type at this call, so a view of
            // another class under this ID throws ClassCastException here instead of producing a
            // null.
            TextView byDebtLimit1 = ViewBindings.findChildViewById(rootView, id);
            if (byDebtLimit1 == null) {
                break missingId;
            }

            id = R.id.byDebtLimit2;
            TextView byDebtLimit2 = ViewBindings.findChildViewById(rootView, id);
            if (byDebtLimit2 == null) {
                break missingId;
            }

            id = R.id.byDebtLimit3;
            TextView byDebtLimit3 = ViewBindings.findChildViewById(rootView, id);
            if (byDebtLimit3 == null) {
                break missingId;
            }

            id = R.id.byDebtLimit4;
            TextView byDebtLimit4 = ViewBindings.findChildViewById(rootView, id);
            if (byDebtLimit4 == null) {
                break missingId;
            }

            id = R.id.contentLay;
            LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
            if (contentLay == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.monthTv;
            TextView monthTv = ViewBindings.findChildViewById(rootView, id);
            if (monthTv == null) {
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

            id = R.id.oneFramePaymentLay;
            LinearLayout oneFramePaymentLay = ViewBindings.findChildViewById(rootView, id);
            if (oneFramePaymentLay == null) {
                break missingId;
            }

            // The unsuffixed paymentContentLay sorts before paymentContentLay2 and is therefore
            // checked first.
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

            id = R.id.titleSumTv;
            TextView titleSumTv = ViewBindings.findChildViewById(rootView, id);
            if (titleSumTv == null) {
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

            // This ID is also searched only below the root, so a layout in which only the root
            // itself carries widgetContainer would fail at this check.
            id = R.id.widgetContainer;
            LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
            if (widgetContainer == null) {
                break missingId;
            }

            // A ClassCastException from a root that is not a LinearLayout can only arise here,
            // after all 28 lookups have succeeded.
            return new RegularPaymentMediumWidgetLayoutBinding((LinearLayout) rootView, byDebtLimit1,
                    byDebtLimit2, byDebtLimit3, byDebtLimit4, contentLay, dateTv, monthTv, nextCountTv,
                    nextPaymentLay, noPaymentsTv, oneFramePaymentLay, paymentContentLay,
                    paymentContentLay2, paymentContentLay3, paymentContentLay4, paymentTxt, sumPaymentTv1,
                    sumPaymentTv2, sumPaymentTv3, sumPaymentTv4, titleSumTv, titleTv, topLay, typePaymentTv1,
                    typePaymentTv2, typePaymentTv3, typePaymentTv4, widgetContainer);
        }
        // getResourceName turns the int ID back into its full package:type/entry form, so a
        // missing typePaymentTv4 gives a message ending in id/typePaymentTv4.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise that bind makes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
