/*
 * Wraps the item_spending_analytic_histogram_image layout, which exposes a single ImageView, in a
 * data binding with typed access. The inflate overloads create the view hierarchy through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already exists. Each short
 * overload supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart, which holds the layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Has no state beyond the one view reference and what ViewDataBinding keeps; a subclass supplies
 * the concrete binding behaviour.
 */
public abstract class ItemSpendingAnalyticHistogramImageBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it always points at the view found when the
     * binding was made.
     */
    public final ImageView imageView;

    protected ItemSpendingAnalyticHistogramImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemSpendingAnalyticHistogramImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot unchanged; when attachToRoot is true, the image item
        // becomes a child of root as soon as it is inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpendingAnalyticHistogramImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here decides which concrete binding the library returns, and the generic
        // argument types that result.
        return ViewDataBinding.<ItemSpendingAnalyticHistogramImageBinding>inflateInternal(inflater, R.layout.item_spending_analytic_histogram_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpendingAnalyticHistogramImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpendingAnalyticHistogramImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses null and false, so the returned binding's root is detached and the caller adds it
        // to a parent itself.
        return ViewDataBinding.<ItemSpendingAnalyticHistogramImageBinding>inflateInternal(inflater, R.layout.item_spending_analytic_histogram_image, null, false, component);
    }

    public static ItemSpendingAnalyticHistogramImageBinding bind(@NonNull View view) {
        // Uses the default component, which is the same one the inflate overloads fall back to.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpendingAnalyticHistogramImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of item_spending_analytic_histogram_image; a view
        // from another layout does not yield this type.
        return (ItemSpendingAnalyticHistogramImageBinding)bind(component, view, R.layout.item_spending_analytic_histogram_image);
    }
}
