/*
 * Gives typed access to the single text view of the item_acquiring_mcc_empty_search layout through
 * the data binding library. The parameterless inflate, the parent-aware inflate and bind on an
 * existing view each add DataBindingUtil's default component and call a deprecated twin. That twin
 * hands the layout id to ViewDataBinding, which creates the concrete binding and casts it to this
 * type. What the text says is left to the layout or the caller, since nothing here sets it.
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

public abstract class ItemAcquiringMccEmptySearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvText;

    /**
     * The base class sizes its observed-field table from _localFieldCount; the one view is stored
     * as given.
     */
    protected ItemAcquiringMccEmptySearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    @NonNull
    public static ItemAcquiringMccEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent ran earlier.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; the cast relies on the
        // library mapping this layout id to a subclass.
        return (ItemAcquiringMccEmptySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_mcc_empty_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAcquiringMccEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in a parentless, unattached inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root leaves the view detached, without parent-resolved layout parameters, so the
        // caller attaches it.
        return (ItemAcquiringMccEmptySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_mcc_empty_search, null, false, component);
    }

    @NonNull
    public static ItemAcquiringMccEmptySearchBinding bind(@NonNull View view) {
        // For a view already inflated from item_acquiring_mcc_empty_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccEmptySearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding is resolved by the layout id; a view from another layout does not yield this
        // type.
        return (ItemAcquiringMccEmptySearchBinding)bind(component, view, R.layout.item_acquiring_mcc_empty_search);
    }
}
