/*
 * Binds the partners map layout: a CoordinatorLayout root, two FrameLayouts and two nested
 * bindings for included layouts. The nested bindings are for the map buttons and the bottom
 * partner details panel. Static inflate and bind factories for R.layout.fragment_partners_on_map
 * fill in the default component and delegate to ViewDataBinding. Views inside the included layouts
 * are reached through the viewBottom and viewMapButtons bindings rather than through fields here.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentPartnersOnMapBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout clContainer;

    @NonNull
    public final FrameLayout flTouchHandler;

    @NonNull
    public final FrameLayout mapContainer;

    /**
     * Binding of an included layout, not a view; its root and children are reached through it.
     */
    @NonNull
    public final BottomViewPartnerDetailsBinding viewBottom;

    @NonNull
    public final ViewMapButtonsBinding viewMapButtons;

    /**
     * The concrete subclass passes 2 as _localFieldCount, one observed field for each included
     * binding.
     */
    protected FragmentPartnersOnMapBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CoordinatorLayout clContainer, FrameLayout flTouchHandler,
            FrameLayout mapContainer, BottomViewPartnerDetailsBinding viewBottom,
            ViewMapButtonsBinding viewMapButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.flTouchHandler = flTouchHandler;
        this.mapContainer = mapContainer;
        this.viewBottom = viewBottom;
        this.viewMapButtons = viewMapButtons;
    }

    @NonNull
    public static FragmentPartnersOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersOnMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPartnersOnMapBinding>inflateInternal(inflater, R.layout.fragment_partners_on_map, null, false, component);
    }

    @NonNull
    public static FragmentPartnersOnMapBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // A non-null root supplies layout params; attachToRoot also adds the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersOnMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both included bindings are created as part of this inflation, not separately.
        return ViewDataBinding.<FragmentPartnersOnMapBinding>inflateInternal(inflater, R.layout.fragment_partners_on_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnersOnMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersOnMapBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of fragment_partners_on_map; the cast assumes the binding for
        // that layout id is of this type.
        return (FragmentPartnersOnMapBinding)bind(component, view, R.layout.fragment_partners_on_map);
    }
}
