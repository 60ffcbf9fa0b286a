/*
 * Binds the item_spinner_new layout, which has one TextView, through the data binding library so
 * that callers reach it as a typed field. The inflate paths create the view, while bind reuses an
 * existing one. Both paths end in library calls keyed by the same layout id, and the short
 * overloads add DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * A subclass created by the library supplies the binding logic; this type only holds the reference
 * to the text view.
 */
public abstract class ItemSpinnerNewBinding extends ViewDataBinding {

    public final TextView tvItemValue;

    /**
     * The caller must have found the text view already; the constructor only stores it, after the
     * superclass registers the root.
     */
    protected ItemSpinnerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvItemValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemValue = tvItemValue;
    }

    @NonNull
    public static ItemSpinnerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root lets the spinner item get layout parameters from its parent; attachToRoot also adds
        // it there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpinnerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant reaches this call or the one below, so changing the layout means
        // editing only these two ids and the id in bind.
        return ViewDataBinding.<ItemSpinnerNewBinding>inflateInternal(inflater, R.layout.item_spinner_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpinnerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpinnerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached item, the usual case when an adapter returns the view and lets the
        // parent place it.
        return ViewDataBinding.<ItemSpinnerNewBinding>inflateInternal(inflater, R.layout.item_spinner_new, null, false, component);
    }

    public static ItemSpinnerNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpinnerNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of item_spinner_new, or it does not yield this
        // binding type.
        return (ItemSpinnerNewBinding)bind(component, view, R.layout.item_spinner_new);
    }
}
