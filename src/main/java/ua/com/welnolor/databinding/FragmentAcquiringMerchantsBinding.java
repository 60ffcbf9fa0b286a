/*
 * Gives typed access to the merchant list and toolbar of the fragment_acquiring_merchants layout,
 * plus factories that inflate that layout or wrap a view already inflated from it. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call ViewDataBinding with this layout id and cast the result.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentAcquiringMerchantsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMerchants;
    @NonNull
    public final ToolbarView toolBar;

    /**
     * A subclass supplies rvMerchants before toolBar; the two fields are assigned once here and
     * never change afterwards.
     */
    protected FragmentAcquiringMerchantsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvMerchants, ToolbarView toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMerchants = rvMerchants;
        this.toolBar = toolBar;
    }

    @NonNull
    public static FragmentAcquiringMerchantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcquiringMerchantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAcquiringMerchantsBinding>inflateInternal(inflater, R.layout.fragment_acquiring_merchants, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAcquiringMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcquiringMerchantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentAcquiringMerchantsBinding>inflateInternal(inflater, R.layout.fragment_acquiring_merchants, null, false, component);
    }

    /**
     * The view must come from fragment_acquiring_merchants, since the result is cast to this
     * binding type.
     */
    public static FragmentAcquiringMerchantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAcquiringMerchantsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAcquiringMerchantsBinding)bind(component, view, R.layout.fragment_acquiring_merchants);
    }
}
