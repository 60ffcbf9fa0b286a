/*
 * Exposes the ten views of the item_subscription layout as typed fields of a data binding. The
 * views are a constraint Barrier, a ConstraintLayout, three image views, a LinearLayout and four
 * text views. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * bind wraps an existing root. The short overloads pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which hold the layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Holds view references only; a subclass created by the library finds the ten views and supplies
 * them through the constructor.
 */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {

    /**
     * A Barrier is a ConstraintLayout helper that positions against the edge of its referenced
     * views and draws nothing itself, so callers rarely need to touch it.
     */
    public final Barrier barrier;

    public final ConstraintLayout clContent;

    public final AppCompatImageView ivArrowOpen;

    public final AppCompatImageView ivSubLogo;

    public final AppCompatImageView ivSubStatus;

    public final LinearLayout llBorder;

    public final AppCompatTextView tvLastPayments;

    public final AppCompatTextView tvSubName;

    public final AppCompatTextView tvSum;

    public final AppCompatTextView tvSuspended;

    /**
     * The ten view parameters come in alphabetical field order, barrier through tvSuspended; a
     * subclass that passes them in another order would fail a cast or store the wrong view.
     */
    protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
            ConstraintLayout clContent, AppCompatImageView ivArrowOpen, AppCompatImageView ivSubLogo,
            AppCompatImageView ivSubStatus, LinearLayout llBorder, AppCompatTextView tvLastPayments,
            AppCompatTextView tvSubName, AppCompatTextView tvSum, AppCompatTextView tvSuspended) {
        // Must run first, as Java requires, and registers the root and _localFieldCount with
        // ViewDataBinding before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clContent = clContent;
        this.ivArrowOpen = ivArrowOpen;
        this.ivSubLogo = ivSubLogo;
        this.ivSubStatus = ivSubStatus;
        this.llBorder = llBorder;
        this.tvLastPayments = tvLastPayments;
        this.tvSubName = tvSubName;
        this.tvSum = tvSum;
        this.tvSuspended = tvSuspended;
    }

    @NonNull
    public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root gives the subscription row its layout parameters; attachToRoot true also adds it to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate methods name item_subscription; this id and the one in bind must
        // stay the same.
        return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates rather than inflating directly, keeping the layout id in one method per path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, the usual form when the caller inserts the row itself.
        return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
    }

    public static ItemSubscriptionBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads, so bound and inflated rows behave
        // alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of item_subscription for the cast to this type to hold.
        return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
    }
}
