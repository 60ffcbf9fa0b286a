/*
 * Gives typed access to the date header layout, whose root is itself a TextView, so callers skip
 * findViewById. Both inflate overloads end in bind, which checks and casts the root and builds the
 * holder, so rootView and tvDateHeader always refer to the same object.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.welnolor.R;

public final class ItemAccountStatementDateHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvDateHeader;

    private ItemAccountStatementDateHeaderBinding(@NonNull TextView rootView,
            @NonNull TextView tvDateHeader) {
        this.rootView = rootView;
        this.tvDateHeader = tvDateHeader;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountStatementDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the XML root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountStatementDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, because LayoutInflater returns the parent rather than the
        // inflated root when attaching, and bind needs the root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_account_statement_date_header, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, since a null parent makes this
            // call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountStatementDateHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the date header text view
        TextView tvDateHeader = (TextView) rootView;

        // A root that is not a TextView fails the cast above with ClassCastException and no
        // binding is returned.
        return new ItemAccountStatementDateHeaderBinding((TextView) rootView, tvDateHeader);
    }
}
