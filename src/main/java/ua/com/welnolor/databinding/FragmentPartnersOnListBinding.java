/*
 * Exposes the four views of the partners list layout as final fields: a ConstraintLayout root, a
 * TabLayout, a RecyclerView and a CustomSwipeRefreshLayout. It also offers inflate and bind
 * factories for R.layout.fragment_partners_on_list. The overloads without a component fill in
 * DataBindingUtil's default one and forward to the deprecated overloads, which call
 * ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.CustomSwipeRefreshLayout;

public abstract class FragmentPartnersOnListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final TabLayout filterTabLayout;

    @NonNull
    public final RecyclerView rvRequest;

    @NonNull
    public final CustomSwipeRefreshLayout srRequest;

    /**
     * The parameter order is not slot order: the concrete subclass passes slot 3 as rvRequest
     * before slot 2 as srRequest, so keep arguments matched by name when changing this signature.
     */
    protected FragmentPartnersOnListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clContainer, TabLayout filterTabLayout,
            RecyclerView rvRequest, CustomSwipeRefreshLayout srRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.filterTabLayout = filterTabLayout;
        this.rvRequest = rvRequest;
        this.srRequest = srRequest;
    }

    @NonNull
    public static FragmentPartnersOnListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component; the root is not
        // attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersOnListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPartnersOnListBinding>inflateInternal(inflater, R.layout.fragment_partners_on_list, null, false, component);
    }

    @NonNull
    public static FragmentPartnersOnListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passing the future parent as root with attachToRoot false gives the root proper layout
        // params without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersOnListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the two-argument form; the layout id is fixed, so only
        // this layout can be inflated.
        return ViewDataBinding.<FragmentPartnersOnListBinding>inflateInternal(inflater, R.layout.fragment_partners_on_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnersOnListBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of fragment_partners_on_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersOnListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for this layout id is a
        // FragmentPartnersOnListBinding.
        return (FragmentPartnersOnListBinding)bind(component, view, R.layout.fragment_partners_on_list);
    }
}
