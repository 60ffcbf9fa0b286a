/*
 * Gives typed access to the title text view of the item_acquiring_mcc layout through the data
 * binding library. The three public entry points, inflate with or without a parent and bind on an
 * existing view, each add DataBindingUtil's default component and call a deprecated twin. That
 * twin passes the layout id to ViewDataBinding, which creates the concrete binding and casts it to
 * this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemAcquiringMccBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTitle;

    protected ItemAcquiringMccBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept final so the reference fixed at construction is the one callers read for the
        // binding's lifetime.
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAcquiringMccBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_acquiring_mcc and binds it in one step, so the returned
        // object already holds tvTitle.
        return (ItemAcquiringMccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_mcc, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAcquiringMccBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is detached and has no parent, so the caller adds it to a container.
        return (ItemAcquiringMccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_mcc, null, false, component);
    }

    @NonNull
    public static ItemAcquiringMccBinding bind(@NonNull View view) {
        // For a view already inflated from item_acquiring_mcc.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create; a view from another layout does
        // not yield this type.
        return (ItemAcquiringMccBinding)bind(component, view, R.layout.item_acquiring_mcc);
    }
}
