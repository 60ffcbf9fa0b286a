/*
 * Exposes the single RecyclerView of the fragment_payout_systems layout through AndroidX
 * ViewDataBinding. Callers either inflate the layout or bind to a view that was inflated from it.
 * The plain overloads add DataBindingUtil's default component and pass control to the deprecated
 * overloads, which call the library. The RecyclerView reference is set once in the constructor.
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

public abstract class FragmentPayoutSystemsBinding extends ViewDataBinding {
    /**
     * Receives the RecyclerView already found by a subclass and keeps it in a final field.
     */
    protected FragmentPayoutSystemsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvRvv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRvv2 = rvRvv2;
    }
    public final RecyclerView rvRvv2;

    @NonNull
    public static FragmentPayoutSystemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayoutSystemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_payout_systems into an optional parent and returns the typed binding;
        // with attachToRoot false the parent only provides layout parameters.
        return ViewDataBinding.<FragmentPayoutSystemsBinding>inflateInternal(inflater, R.layout.fragment_payout_systems,  root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPayoutSystemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayoutSystemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: null parent and attachToRoot false are fixed here.
        return ViewDataBinding.<FragmentPayoutSystemsBinding>inflateInternal(inflater, R.layout.fragment_payout_systems, null, false, component);
    }

    @NonNull
    public static FragmentPayoutSystemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayoutSystemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, using the layout id to select the binding; the cast assumes the
        // library returns this type.
        return (FragmentPayoutSystemsBinding)bind(component, view, R.layout.fragment_payout_systems);
    }
}
