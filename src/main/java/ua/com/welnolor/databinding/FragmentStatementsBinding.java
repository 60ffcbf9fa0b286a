/*
 * Declares the typed view handles for the statements list screen and the static factories that
 * create them, either by inflating fragment_statements or by binding a view that already exists.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The object
 * returned is an instance of a concrete subclass, such as FragmentStatementsBindingImpl, whose
 * constructor fills the four final fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.views.CustomSwipeRefreshLayout;

public abstract class FragmentStatementsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clContainer;
    @NonNull
    public final RecyclerView rvRequest;
    @NonNull
    public final CustomSwipeRefreshLayout srRequest;
    @NonNull
    public final TextView tvEmptyState;

    /**
     * Fields are set once from the views the subclass resolved, and the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout clContainer
        , RecyclerView rvRequest
        , CustomSwipeRefreshLayout srRequest
        , TextView tvEmptyState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.rvRequest = rvRequest;
        this.srRequest = srRequest;
        this.tvEmptyState = tvEmptyState;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added
     * to root; otherwise root only supplies layout params.
     */
    @NonNull
    public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentStatementsBinding)ViewDataBinding.<FragmentStatementsBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_statements, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentStatementsBinding)ViewDataBinding.<FragmentStatementsBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_statements, null, false, component));
    }
    /**
     * Wraps a view already inflated from fragment_statements instead of inflating a new one.
     */
    @NonNull
    public static FragmentStatementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatementsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStatementsBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_statements);
    }
}
