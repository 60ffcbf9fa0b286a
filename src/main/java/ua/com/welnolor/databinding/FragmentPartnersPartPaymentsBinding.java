/*
 * Holds the views of the partners part-payments screen as typed final fields. They are a
 * ConstraintLayout root, a FrameLayout around a TabLayout, a custom ToolbarView and a ViewPager2.
 * Static inflate and bind factories work on R.layout.fragment_partners_part_payments. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding; a concrete subclass fills the fields through
 * the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentPartnersPartPaymentsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final FrameLayout flTabContainer;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A project view type rather than a platform Toolbar, so only its own API applies.
     */
    @NonNull
    public final ToolbarView toolbarView;

    /**
     * A ViewPager2 despite the refill-card name; it is paired with tabLayout only by code
     * elsewhere, not by this binding.
     */
    @NonNull
    public final ViewPager2 vpRefillCard;

    /**
     * Each view is stored once; _localFieldCount is passed to ViewDataBinding as the number of
     * observable fields it tracks.
     */
    protected FragmentPartnersPartPaymentsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clContainer, FrameLayout flTabContainer,
            TabLayout tabLayout, ToolbarView toolbarView, ViewPager2 vpRefillCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.flTabContainer = flTabContainer;
        this.tabLayout = tabLayout;
        this.toolbarView = toolbarView;
        this.vpRefillCard = vpRefillCard;
    }

    @NonNull
    public static FragmentPartnersPartPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component; the root has no
        // parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersPartPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPartnersPartPaymentsBinding>inflateInternal(inflater, R.layout.fragment_partners_part_payments, null, false, component);
    }

    @NonNull
    public static FragmentPartnersPartPaymentsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // A non-null root lets the root's layout params be resolved; attachToRoot decides whether
        // it is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersPartPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the two-argument form, always with this one layout id.
        return ViewDataBinding.<FragmentPartnersPartPaymentsBinding>inflateInternal(inflater, R.layout.fragment_partners_part_payments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnersPartPaymentsBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of
        // fragment_partners_part_payments.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersPartPaymentsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is a
        // FragmentPartnersPartPaymentsBinding.
        return (FragmentPartnersPartPaymentsBinding)bind(component, view, R.layout.fragment_partners_part_payments);
    }
}
