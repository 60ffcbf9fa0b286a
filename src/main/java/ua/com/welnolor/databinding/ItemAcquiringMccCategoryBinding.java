/*
 * Gives typed access to the views of the item_acquiring_mcc_category layout: a title text view, an
 * arrow image in its own FrameLayout container, and a nested RecyclerView. Each inflate and bind
 * overload ends in a deprecated variant that hands the layout id and a component to
 * ViewDataBinding, which builds the concrete binding and casts it here. The public overloads
 * without a component fill in DataBindingUtil's default one. The nested RecyclerView arrives with
 * no adapter or layout manager set by this class, so the caller must attach them before it shows
 * items.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class ItemAcquiringMccCategoryBinding extends ViewDataBinding {
    /**
     * Separate container around ivArrow, exposed so callers can reach the frame and the image
     * independently.
     */
    @NonNull
    public final FrameLayout flArrowContainer;

    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * Holds its own list inside this item; everything it displays is supplied by the caller.
     */
    @NonNull
    public final RecyclerView rvMcc;

    @NonNull
    public final AppCompatTextView tvCategoryName;

    protected ItemAcquiringMccCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flArrowContainer, AppCompatImageView ivArrow,
            RecyclerView rvMcc, AppCompatTextView tvCategoryName) {
        // The base class takes the root and the observed-field count; the four views are then
        // stored in constructor parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.flArrowContainer = flArrowContainer;
        this.ivArrow = ivArrow;
        this.rvMcc = rvMcc;
        this.tvCategoryName = tvCategoryName;
    }

    @NonNull
    public static ItemAcquiringMccCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, null unless one was registered with DataBindingUtil, and
        // forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; the cast relies on the library mapping
        // this layout id to a subclass of this type.
        return (ItemAcquiringMccCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_mcc_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAcquiringMccCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a parentless, unattached inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root the XML root's layout parameters are not applied against a parent, so
        // the returned view is detached.
        return (ItemAcquiringMccCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_mcc_category, null, false, component);
    }

    @NonNull
    public static ItemAcquiringMccCategoryBinding bind(@NonNull View view) {
        // For a view already inflated from item_acquiring_mcc_category, such as a recycled item
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library resolves the binding by layout id, so a view from a different layout does
        // not produce this type.
        return (ItemAcquiringMccCategoryBinding)bind(component, view, R.layout.item_acquiring_mcc_category);
    }
}
