/*
 * Declares the abstract data-binding class for the regular_payment_onboarding_item layout, which
 * exposes a single ImageView, ivImage. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and every bind overload ends in
 * ViewDataBinding.bind with it. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RegularPaymentOnboardingItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    protected RegularPaymentOnboardingItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static RegularPaymentOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so the two paths
        // inflate identically except for the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegularPaymentOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegularPaymentOnboardingItemBinding>inflateInternal(inflater, R.layout.regular_payment_onboarding_item, root, attachToRoot, component);
    }

    @NonNull
    public static RegularPaymentOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegularPaymentOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false means the item is inflated detached, and the layout_ attributes
        // of its root get no LayoutParams.
        return ViewDataBinding.<RegularPaymentOnboardingItemBinding>inflateInternal(inflater, R.layout.regular_payment_onboarding_item, null, false, component);
    }

    public static RegularPaymentOnboardingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegularPaymentOnboardingItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, which relies on the layout ID
        // passed here matching the one the view was inflated from.
        return (RegularPaymentOnboardingItemBinding)bind(component, view, R.layout.regular_payment_onboarding_item);
    }
}
