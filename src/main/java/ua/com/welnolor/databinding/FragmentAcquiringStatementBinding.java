/*
 * Gives typed access to the fragment_acquiring_statement layout and provides factories that
 * inflate it or wrap a view already inflated from it. Thirteen fields are views. includeMerchant
 * is itself a binding, ItemAcquiringStatementMerchantBinding, for a nested layout, so its inner
 * views are reached through it rather than directly. All fields are final and set in the protected
 * constructor by a concrete subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * ViewDataBinding with this layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentAcquiringStatementBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clMoreMerchants;
    @NonNull
    public final MaterialCardView cvMerchant;
    @NonNull
    public final MaterialCardView cvPeriod;
    @NonNull
    public final MaterialCardView cvPeriodContainer;
    /**
     * A nested binding rather than a view, so callers go one level deeper, for example
     * includeMerchant's own fields, to reach the merchant item's views.
     */
    @NonNull
    public final ItemAcquiringStatementMerchantBinding includeMerchant;
    @NonNull
    public final AppCompatImageView ivCalendar;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final ToolbarView toolBar;
    @NonNull
    public final AppCompatTextView tvOtherMerchants;
    @NonNull
    public final AppCompatTextView tvPeriod;
    @NonNull
    public final AppCompatTextView tvPeriodTitle;
    @NonNull
    public final ComposeView viewBottom;

    /**
     * Arguments follow alphabetical field order. cvMerchant, cvPeriod and cvPeriodContainer are
     * all MaterialCardView, and ivCalendar, ivImage and ivNext are all AppCompatImageView.
     * Swapping same-typed arguments compiles but binds fields to the wrong views.
     */
    protected FragmentAcquiringStatementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clMoreMerchants,
        MaterialCardView cvMerchant, MaterialCardView cvPeriod, MaterialCardView cvPeriodContainer,
        ItemAcquiringStatementMerchantBinding includeMerchant, AppCompatImageView ivCalendar,
        AppCompatImageView ivImage, AppCompatImageView ivNext, ToolbarView toolBar,
        AppCompatTextView tvOtherMerchants, AppCompatTextView tvPeriod,
        AppCompatTextView tvPeriodTitle, ComposeView viewBottom) {
        // The local field count goes to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.clMoreMerchants = clMoreMerchants;
        this.cvMerchant = cvMerchant;
        this.cvPeriod = cvPeriod;
        this.cvPeriodContainer = cvPeriodContainer;
        this.includeMerchant = includeMerchant;
        this.ivCalendar = ivCalendar;
        this.ivImage = ivImage;
        this.ivNext = ivNext;
        this.toolBar = toolBar;
        this.tvOtherMerchants = tvOtherMerchants;
        this.tvPeriod = tvPeriod;
        this.tvPeriodTitle = tvPeriodTitle;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static FragmentAcquiringStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the inflated tree
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcquiringStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAcquiringStatementBinding>inflateInternal(inflater, R.layout.fragment_acquiring_statement, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAcquiringStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcquiringStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent-derived layout parameters until
        // the caller attaches it.
        return ViewDataBinding.<FragmentAcquiringStatementBinding>inflateInternal(inflater, R.layout.fragment_acquiring_statement, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_acquiring_statement; the overload casts the
     * library's result to this type.
     */
    public static FragmentAcquiringStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAcquiringStatementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id makes the library create the concrete binding for this layout, which is
        // what lets the cast to FragmentAcquiringStatementBinding succeed.
        return (FragmentAcquiringStatementBinding)bind(component, view, R.layout.fragment_acquiring_statement);
    }
}
