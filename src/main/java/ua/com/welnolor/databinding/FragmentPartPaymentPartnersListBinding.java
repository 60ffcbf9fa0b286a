/*
 * Holds typed references to the eight views of the part-payment partners list layout and offers
 * static factories that either inflate that layout or attach to a root that is already inflated.
 * The one-argument inflate, the three-argument inflate and the one-argument bind fill in
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which call
 * into ViewDataBinding. A concrete subclass supplies the view references through the protected
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * Abstract, so instances come only from the inflate and bind factories, which let the data binding
 * library build the concrete subclass registered for this layout.
 */
public abstract class FragmentPartPaymentPartnersListBinding extends ViewDataBinding {
    @NonNull
    public final TextView allCategory;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView mainRv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views that the subclass has already looked up and stores each one once in its final
     * field; _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected FragmentPartPaymentPartnersListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView allCategory, ConstraintLayout clContainer,
            ImageView closeIv, AppCompatEditText etSearch, AppCompatImageView ivBack,
            RecyclerView mainRv, TextView titleTv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCategory = allCategory;
        this.clContainer = clContainer;
        this.closeIv = closeIv;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.mainRv = mainRv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentPartPaymentPartnersListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component: the root has no
        // parent and must be added to a hierarchy by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartPaymentPartnersListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPartPaymentPartnersListBinding>inflateInternal(inflater, R.layout.fragment_part_payment_partners_list, null, false, component);
    }

    /**
     * A non-null root lets the inflated root's layout params be resolved against it; attachToRoot
     * decides whether the view is also added to root.
     */
    @NonNull
    public static FragmentPartPaymentPartnersListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartPaymentPartnersListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPartPaymentPartnersListBinding>inflateInternal(inflater, R.layout.fragment_part_payment_partners_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartPaymentPartnersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartPaymentPartnersListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of fragment_part_payment_partners_list, and the cast assumes
        // the binding returned for that layout id is of this type.
        return (FragmentPartPaymentPartnersListBinding)bind(component, view, R.layout.fragment_part_payment_partners_list);
    }
}
