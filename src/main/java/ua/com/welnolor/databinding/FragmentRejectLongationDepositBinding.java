/*
 * Holds typed references to the views of the fragment_reject_longation_deposit layout, with static
 * methods to inflate or bind it. The views include an OtpViewNew, a LargeToolbar and a
 * SelectedCardView. Overloads without a component use DataBindingUtil's default component and
 * forward to the overload that takes one. That overload calls ViewDataBinding with the layout id
 * and casts the result. A subclass hands each view to the protected constructor, which stores it
 * in a public final field for the screen's code to use.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRejectLongationDepositBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View collapsingBar;
    @NonNull
    public final android.widget.TextView commissionText;
    @NonNull
    public final android.widget.TextView depoDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitleIcon;
    @NonNull
    public final android.widget.TextView otpText;
    @NonNull
    public final ua.com.welnolor.apcore.components.OtpViewNew otpView;
    @NonNull
    public final android.widget.LinearLayout pinContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final ua.com.welnolor.views.LargeToolbar toolbarView;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final ua.com.welnolor.core.modules.views.SelectedCardView vCard;
    /**
     * Arguments arrive in this fixed order, and a subclass must match it exactly. _localFieldCount
     * sizes the parent's table of observed fields.
     */
    protected FragmentRejectLongationDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View collapsingBar
        , android.widget.TextView commissionText
        , android.widget.TextView depoDescription
        , androidx.appcompat.widget.AppCompatImageView ivTitleIcon
        , android.widget.TextView otpText
        , ua.com.welnolor.apcore.components.OtpViewNew otpView
        , android.widget.LinearLayout pinContainer
        , androidx.core.widget.NestedScrollView scrollView
        , ua.com.welnolor.views.LargeToolbar toolbarView
        , androidx.appcompat.widget.AppCompatTextView tvAction
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , ua.com.welnolor.core.modules.views.SelectedCardView vCard
    ) {
        // The parent is initialised first. The assignments only copy references, so each field
        // holds what the subclass passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingBar = collapsingBar;
        this.commissionText = commissionText;
        this.depoDescription = depoDescription;
        this.ivTitleIcon = ivTitleIcon;
        this.otpText = otpText;
        this.otpView = otpView;
        this.pinContainer = pinContainer;
        this.scrollView = scrollView;
        this.toolbarView = toolbarView;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.vCard = vCard;
    }
    @NonNull
    public static FragmentRejectLongationDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        // Otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRejectLongationDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding class registered for this
        // layout id.
        return (FragmentRejectLongationDepositBinding) ViewDataBinding.inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_reject_longation_deposit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRejectLongationDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRejectLongationDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (FragmentRejectLongationDepositBinding) ViewDataBinding.inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_reject_longation_deposit, null, false, component);
    }
    @NonNull
    public static FragmentRejectLongationDepositBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRejectLongationDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root. The layout id selects the matching binding class
        // before the cast.
        return (FragmentRejectLongationDepositBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_reject_longation_deposit);
    }
}
