/*
 * Gives typed access to the six views of the partner details layout: two image views, a
 * ConstraintLayout, a TextView, a NestedScrollView and an AppCompatTextView. It also offers static
 * ways to inflate the layout or attach to an existing root. Each short inflate or bind overload
 * passes DataBindingUtil's default component to a deprecated overload, which works on
 * R.layout.fragment_partners_details through ViewDataBinding. A concrete subclass supplies the
 * views through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentPartnersDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Typed as a ConstraintLayout, so image view methods are not available on it despite the iv
     * prefix.
     */
    @NonNull
    public final ConstraintLayout ivTopBackground;

    @NonNull
    public final TextView partnerDetails;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AppCompatTextView tvDescription;

    /**
     * Stores each view reference once; _localFieldCount goes to ViewDataBinding as the number of
     * observable fields it tracks.
     */
    protected FragmentPartnersDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivIcon,
            ConstraintLayout ivTopBackground, TextView partnerDetails, NestedScrollView scroll,
            AppCompatTextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivTopBackground = ivTopBackground;
        this.partnerDetails = partnerDetails;
        this.scroll = scroll;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static FragmentPartnersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with no parent and no attachment, so the caller must add the
        // returned root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPartnersDetailsBinding>inflateInternal(inflater, R.layout.fragment_partners_details, null, false, component);
    }

    @NonNull
    public static FragmentPartnersDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // With a non-null root, the inflated root's layout params come from it; attachToRoot true
        // also adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPartnersDetailsBinding>inflateInternal(inflater, R.layout.fragment_partners_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnersDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on the root of a view inflated from fragment_partners_details; the cast
        // assumes the binding built for that layout id is of this type.
        return (FragmentPartnersDetailsBinding)bind(component, view, R.layout.fragment_partners_details);
    }
}
