/*
 * View binding, with no data binding, for item_bank_point_list: the root ConstraintLayout plus
 * three TextViews looked up by id. inflate always inflates unattached, attaches the root itself
 * when asked and passes it to bind. bind resolves each child or throws with the name of the first
 * missing id. clBankPoint and rootView hold the same object.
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

public final class ItemBankPointListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clBankPoint;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWorkEndTime;
    private ItemBankPointListBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clBankPoint, @NonNull TextView tvDistance, @NonNull TextView tvName,
        @NonNull TextView tvWorkEndTime) {
        this.rootView = rootView;
        this.clBankPoint = clBankPoint;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvWorkEndTime = tvWorkEndTime;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, the same view as clBankPoint.
        return rootView;
    }
    @NonNull
    public static ItemBankPointListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemBankPointListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses parent for layout params, and it keeps the item
        // root as the return value, because attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.item_bank_point_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemBankPointListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break out of this labelled block skips the return, and id still holds the id whose
        // lookup failed.
        missingId: {
            // The root itself is clBankPoint; this cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            ConstraintLayout clBankPoint = (ConstraintLayout) rootView;
            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvWorkEndTime;
            TextView tvWorkEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkEndTime == null) {
                break missingId;
            }
            // Reached only when all three lookups returned a view.
            return new ItemBankPointListBinding((ConstraintLayout) rootView, clBankPoint,
                tvDistance, tvName, tvWorkEndTime);
        }
        // For example, if tvName is absent, id holds R.id.tvName and the message ends with its
        // full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
