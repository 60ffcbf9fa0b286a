/*
 * Gives typed access to the three TextView fields of the item_spending_analytic_category_new
 * layout through the Android data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind wraps a root view that was already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent() down,
 * so they act the same as the deprecated ones called with the default component.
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
 * Abstract because the library creates a concrete subclass, and that subclass finds the views and
 * hands them to the constructor.
 */
public abstract class ItemSpendingAnalyticCategoryNewBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public final TextView tvValue;

    public final TextView tvValuePercent;

    /**
     * Protected, so only a subclass builds this binding; _localFieldCount goes unchanged to
     * ViewDataBinding, which sizes its observed-field tracking with it.
     */
    protected ItemSpendingAnalyticCategoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, TextView tvValue, TextView tvValuePercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvValuePercent = tvValuePercent;
    }

    @NonNull
    public static ItemSpendingAnalyticCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, the inflated view takes its layout parameters from it, and
        // attachToRoot decides whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpendingAnalyticCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to the bindings that the library creates, and it may be
        // null.
        return ViewDataBinding.<ItemSpendingAnalyticCategoryNewBinding>inflateInternal(inflater, R.layout.item_spending_analytic_category_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpendingAnalyticCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload rather than repeating the layout id, so only the
        // deprecated methods name the layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpendingAnalyticCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the root view gets no layout parameters until a caller
        // adds it somewhere.
        return ViewDataBinding.<ItemSpendingAnalyticCategoryNewBinding>inflateInternal(inflater, R.layout.item_spending_analytic_category_new, null, false, component);
    }

    public static ItemSpendingAnalyticCategoryNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpendingAnalyticCategoryNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it, so the view must
        // be the root of this layout.
        return (ItemSpendingAnalyticCategoryNewBinding)bind(component, view, R.layout.item_spending_analytic_category_new);
    }
}
