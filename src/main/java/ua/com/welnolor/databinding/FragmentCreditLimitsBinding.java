/*
 * Holds typed references to the sixteen views of the credit-limits fragment layout as final public
 * fields, so callers reach them without id lookups. The protected constructor only stores views
 * that a subclass has already found. The static inflate methods create the layout, and the bind
 * methods attach to a view tree that already exists. Every path goes through the data-binding
 * library with R.layout.fragment_credit_limits. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class FragmentCreditLimitsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout blackView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnAccept;
    @NonNull
    public final android.widget.ImageView imageView15;
    @NonNull
    public final android.widget.ImageView imageView16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final android.widget.TextView limitTransfersTv;
    @NonNull
    public final android.widget.TextView limitTransfersTv1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moveLimitsBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView transferLimitBtnTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalLimit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalLimitTxt;
    /**
     * Parameters follow the field order. Several share a type, so passing two of them swapped
     * would still compile but would wire the wrong view to a field. _localFieldCount tells the
     * base class how many observable fields the subclass watches.
     */
    protected FragmentCreditLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout blackView
        , androidx.appcompat.widget.AppCompatTextView btnAccept
        , android.widget.ImageView imageView15
        , android.widget.ImageView imageView16
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , android.widget.TextView limitTransfersTv
        , android.widget.TextView limitTransfersTv1
        , androidx.constraintlayout.widget.ConstraintLayout moveLimitsBtn
        , androidx.recyclerview.widget.RecyclerView recyclerView2
        , androidx.core.widget.NestedScrollView scroll
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView transferLimitBtnTv
        , androidx.appcompat.widget.AppCompatTextView tvLabel
        , androidx.appcompat.widget.AppCompatTextView tvTotalLimit
        , androidx.appcompat.widget.AppCompatTextView tvTotalLimitTxt
    ) {
        // The base class keeps the component, root and observable count that later rebinds use.
        super(_bindingComponent, _root, _localFieldCount);
        this.blackView = blackView;
        this.btnAccept = btnAccept;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.limitTransfersTv = limitTransfersTv;
        this.limitTransfersTv1 = limitTransfersTv1;
        this.moveLimitsBtn = moveLimitsBtn;
        this.recyclerView2 = recyclerView2;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.transferLimitBtnTv = transferLimitBtnTv;
        this.tvLabel = tvLabel;
        this.tvTotalLimit = tvTotalLimit;
        this.tvTotalLimitTxt = tvTotalLimitTxt;
    }
    @NonNull
    public static FragmentCreditLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app registers one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view. When it is true, the new view is added to root at once.
        return ViewDataBinding.<FragmentCreditLimitsBinding>inflateInternal(inflater, R.layout.fragment_credit_limits, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreditLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Suits callers with no parent at hand; the view is added somewhere later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is unattached and its root gets no parent layout
        // params.
        return ViewDataBinding.<FragmentCreditLimitsBinding>inflateInternal(inflater, R.layout.fragment_credit_limits, null, false, component);
    }
    public static FragmentCreditLimitsBinding bind(@NonNull View view) {
        // The view passed in must be the root of a fragment_credit_limits layout, since the lookup
        // below is keyed to that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreditLimitsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding from the layout id, and the result is cast to this
        // type.
        return (FragmentCreditLimitsBinding)bind(component, view, R.layout.fragment_credit_limits);
    }
}
