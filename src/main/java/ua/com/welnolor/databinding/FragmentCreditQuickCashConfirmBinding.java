/*
 * Declares the typed view handles for the loan-confirmation layout and the static entry points
 * that create or attach a binding for it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * inflateInternal with R.layout.fragment_credit_quick_cash_confirm, and bind does the same for a
 * view that was inflated earlier. A concrete subclass maps the layout's views into the
 * constructor's arguments, and the constructor keeps each one in a public final field for callers.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the binding pass lives in a subclass, which the data binding runtime selects by
 * layout id when it inflates or binds.
 */
public abstract class FragmentCreditQuickCashConfirmBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView amountLoanTv;
    @NonNull
    public final android.widget.TextView cardNum;
    @NonNull
    public final android.widget.TextView cardTitle;
    @NonNull
    public final android.widget.TextView confirmYourLoan;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final android.widget.TextView edsLinkTV;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView monthlyTv;
    @NonNull
    public final android.widget.TextView mothPayValue;
    @NonNull
    public final android.widget.TextView otpText;
    @NonNull
    public final ua.com.welnolor.apcore.components.OtpView2 otpView;
    @NonNull
    public final android.widget.ScrollView scrView;
    @NonNull
    public final android.widget.TextView srockVip;
    @NonNull
    public final android.widget.TextView srokAmount;
    @NonNull
    public final android.widget.TextView summCredit;
    @NonNull
    public final ua.com.welnolor.views.motion.ToolbarView toolbarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    @NonNull
    public final android.widget.TextView tvCreditDog;
    @NonNull
    public final android.widget.TextView yearFee;
    @NonNull
    public final android.widget.TextView yearPrc;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the
     * confirmation subclass passes 0. Arguments arrive in field-name order. Many of them share the
     * TextView type, so swapping two of them would still compile but would bind the wrong view.
     */
    protected FragmentCreditQuickCashConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountLoanTv
        , android.widget.TextView cardNum
        , android.widget.TextView cardTitle
        , android.widget.TextView confirmYourLoan
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , android.widget.TextView edsLinkTV
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView monthlyTv
        , android.widget.TextView mothPayValue
        , android.widget.TextView otpText
        , ua.com.welnolor.apcore.components.OtpView2 otpView
        , android.widget.ScrollView scrView
        , android.widget.TextView srockVip
        , android.widget.TextView srokAmount
        , android.widget.TextView summCredit
        , ua.com.welnolor.views.motion.ToolbarView toolbarView
        , androidx.appcompat.widget.AppCompatTextView tvAction
        , android.widget.TextView tvCreditDog
        , android.widget.TextView yearFee
        , android.widget.TextView yearPrc
    ) {
        // The parent must be initialized before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLoanTv = amountLoanTv;
        this.cardNum = cardNum;
        this.cardTitle = cardTitle;
        this.confirmYourLoan = confirmYourLoan;
        this.constraintLayout2 = constraintLayout2;
        this.edsLinkTV = edsLinkTV;
        this.linearLayout = linearLayout;
        this.monthlyTv = monthlyTv;
        this.mothPayValue = mothPayValue;
        this.otpText = otpText;
        this.otpView = otpView;
        this.scrView = scrView;
        this.srockVip = srockVip;
        this.srokAmount = srokAmount;
        this.summCredit = summCredit;
        this.toolbarView = toolbarView;
        this.tvAction = tvAction;
        this.tvCreditDog = tvCreditDog;
        this.yearFee = yearFee;
        this.yearPrc = yearPrc;
    }

    /**
     * root supplies the layout params. With attachToRoot set to true, the inflated tree is also
     * added to root.
     */
    @NonNull
    public static FragmentCreditQuickCashConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. The overload without a component reaches this one with DataBindingUtil's
     * default, and component is passed to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreditQuickCashConfirmBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_credit_quick_cash_confirm, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the tree gets no parent layout params and stays detached.
     */
    @NonNull
    public static FragmentCreditQuickCashConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root set to null and attachToRoot set to false.
        return ViewDataBinding.<FragmentCreditQuickCashConfirmBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_credit_quick_cash_confirm, null, false, component);
    }
    /**
     * Use this for a view that was already inflated from the confirmation layout. The result is
     * cast to this type based on the layout id that is passed on.
     */
    @NonNull
    public static FragmentCreditQuickCashConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id tells bind which binding class to create.
        return (FragmentCreditQuickCashConfirmBinding) bind(component, view, ua.com.welnolor.R.layout.fragment_credit_quick_cash_confirm);
    }
}
