/*
 * Holds typed references to the views of the regular_payment_large_widget_layout resource, whose
 * root must be a FrameLayout. Both inflate overloads inflate that layout and hand its root to
 * bind, and a caller holding an already inflated view can call bind directly. bind looks up nine
 * descendant views by ID in a fixed order and throws on the first one it cannot find, so a
 * constructed binding never holds a null view. widgetContainer is the root itself rather than a
 * looked-up child.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

public final class RegularPaymentLargeWidgetLayoutBinding implements ViewBinding {
    /**
     * Same object as widgetContainer, since bind passes the root view for both constructor
     * arguments.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout dateLay;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView monthTv;

    @NonNull
    public final TextView noPaymentsTv;

    @NonNull
    public final TextView titleSumTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout topLay;

    @NonNull
    public final FrameLayout vClickContainer;

    /**
     * Taken from the root view, not found by ID, because the lookup helper used in bind searches
     * only below the root; it is therefore identical to getRoot().
     */
    @NonNull
    public final FrameLayout widgetContainer;

    private RegularPaymentLargeWidgetLayoutBinding(@NonNull FrameLayout rootView,
                                                   @NonNull LinearLayout dateLay, @NonNull TextView dateTv, @NonNull ListView listView,
                                                   @NonNull TextView monthTv, @NonNull TextView noPaymentsTv, @NonNull TextView titleSumTv,
                                                   @NonNull TextView titleTv, @NonNull LinearLayout topLay, @NonNull FrameLayout vClickContainer,
                                                   @NonNull FrameLayout widgetContainer) {
        this.rootView = rootView;
        this.dateLay = dateLay;
        this.dateTv = dateTv;
        this.listView = listView;
        this.monthTv = monthTv;
        this.noPaymentsTv = noPaymentsTv;
        this.titleSumTv = titleSumTv;
        this.titleTv = titleTv;
        this.topLay = topLay;
        this.vClickContainer = vClickContainer;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegularPaymentLargeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no LayoutParams for the root, so its layout_
        // attributes are dropped and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegularPaymentLargeWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, which is
        // what bind needs; a given parent only supplies LayoutParams here, and attaching is done
        // just below.
        View root = inflater.inflate(R.layout.regular_payment_large_widget_layout, parent, false);
        // Passing true with a null parent fails at addView, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegularPaymentLargeWidgetLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block past the return, leaving id set to
        // the ID that was not found so the code after the block can report it.
        missingId:
        {
            id = R.id.dateLay;
            // findChildViewById searches the root's descendants, skips the root itself, and
            // returns null when no view carries the ID.
            LinearLayout dateLay = ViewBindings.findChildViewById(rootView, id);
            if (dateLay == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.monthTv;
            TextView monthTv = ViewBindings.findChildViewById(rootView, id);
            if (monthTv == null) {
                break missingId;
            }

            id = R.id.noPaymentsTv;
            TextView noPaymentsTv = ViewBindings.findChildViewById(rootView, id);
            if (noPaymentsTv == null) {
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

            id = R.id.vClickContainer;
            FrameLayout vClickContainer = ViewBindings.findChildViewById(rootView, id);
            if (vClickContainer == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException, and that can
            // only happen after all nine lookups have succeeded.
            FrameLayout widgetContainer = (FrameLayout) rootView;

            return new RegularPaymentLargeWidgetLayoutBinding((FrameLayout) rootView, dateLay, dateTv,
                    listView, monthTv, noPaymentsTv, titleSumTv, titleTv, topLay, vClickContainer,
                    widgetContainer);
        }
        // For example, if dateLay is found but dateTv is not, id still holds R.id.dateTv and the
        // message ends with the full resource name of dateTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
