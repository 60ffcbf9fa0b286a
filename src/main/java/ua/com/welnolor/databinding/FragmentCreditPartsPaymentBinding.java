/*
 * Holds typed references to the twenty-one views of the parts-payment fragment layout, including
 * the root CoordinatorLayout, as final public fields. A subclass finds the views and hands them to
 * the protected constructor, which only stores them. The static inflate methods build the layout
 * from R.layout.fragment_credit_parts_payment, and the bind methods wrap a view tree that already
 * exists. Each path runs through the data-binding library, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentCreditPartsPaymentBinding extends ViewDataBinding {
    /**
     * clContainer is also the layout root, so callers can use it as the view to attach or return.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clContainer;
    @NonNull
    public final android.widget.ImageView closeIv;
    /**
     * The three collapsing-bar fields are typed as plain View, so anything beyond View methods
     * needs a cast.
     */
    @NonNull
    public final android.view.View collapsingAdditionalBar;
    @NonNull
    public final android.view.View collapsingBar;
    @NonNull
    public final android.view.View collapsingBarShadow;
    @NonNull
    public final android.widget.LinearLayout contentLay;
    @NonNull
    public final android.widget.LinearLayout cvInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    /**
     * This indicator type comes from the app's own views package rather than AndroidX, so its API
     * is defined there.
     */
    @NonNull
    public final ua.com.welnolor.core.modules.views.scrollingpagerindicator.ScrollingPagerIndicator indicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainRv;
    /**
     * motion is a MotionLayout, which drives animated transitions between constraint sets on its
     * child views.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motion;
    @NonNull
    public final android.widget.TextView popularTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPopular;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPromo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tryLay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLimit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLimitName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.widget.TextView tvToShow;
    /**
     * Parameters follow the field order. Three are plain View and several share other types, so
     * passing them swapped would compile but point fields at the wrong views. _localFieldCount is
     * the number of observable fields watched.
     */
    protected FragmentCreditPartsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout clContainer
        , android.widget.ImageView closeIv
        , android.view.View collapsingAdditionalBar
        , android.view.View collapsingBar
        , android.view.View collapsingBarShadow
        , android.widget.LinearLayout contentLay
        , android.widget.LinearLayout cvInfo
        , androidx.appcompat.widget.AppCompatEditText etSearch
        , ua.com.welnolor.core.modules.views.scrollingpagerindicator.ScrollingPagerIndicator indicator
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivInfo
        , androidx.recyclerview.widget.RecyclerView mainRv
        , androidx.constraintlayout.motion.widget.MotionLayout motion
        , android.widget.TextView popularTv
        , androidx.recyclerview.widget.RecyclerView rvPopular
        , androidx.recyclerview.widget.RecyclerView rvPromo
        , androidx.constraintlayout.widget.ConstraintLayout tryLay
        , androidx.appcompat.widget.AppCompatTextView tvLimit
        , androidx.appcompat.widget.AppCompatTextView tvLimitName
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.widget.TextView tvToShow
    ) {
        // The base class keeps the component, root and observable count it needs to schedule and
        // run rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.closeIv = closeIv;
        this.collapsingAdditionalBar = collapsingAdditionalBar;
        this.collapsingBar = collapsingBar;
        this.collapsingBarShadow = collapsingBarShadow;
        this.contentLay = contentLay;
        this.cvInfo = cvInfo;
        this.etSearch = etSearch;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.ivInfo = ivInfo;
        this.mainRv = mainRv;
        this.motion = motion;
        this.popularTv = popularTv;
        this.rvPopular = rvPopular;
        this.rvPromo = rvPromo;
        this.tryLay = tryLay;
        this.tvLimit = tvLimit;
        this.tvLimitName = tvLimitName;
        this.tvTitle = tvTitle;
        this.tvToShow = tvToShow;
    }
    @NonNull
    public static FragmentCreditPartsPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditPartsPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root. With false, root only lends
        // layout params and the caller attaches the view.
        return ViewDataBinding.<FragmentCreditPartsPaymentBinding>inflateInternal(inflater, R.layout.fragment_credit_parts_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreditPartsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditPartsPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the new view detached and without parent layout params.
        return ViewDataBinding.<FragmentCreditPartsPaymentBinding>inflateInternal(inflater, R.layout.fragment_credit_parts_payment, null, false, component);
    }
    public static FragmentCreditPartsPaymentBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_credit_parts_payment layout for the lookup below
        // to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreditPartsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding from the layout id, and the result is cast to this type.
        return (FragmentCreditPartsPaymentBinding)bind(component, view, R.layout.fragment_credit_parts_payment);
    }
}
