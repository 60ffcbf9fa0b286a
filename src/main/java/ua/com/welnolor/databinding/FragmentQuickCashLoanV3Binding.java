/*
 * Holds direct references to sixteen views of the fragment_quick_cash_loan_v3 layout as public
 * final fields that the constructor sets once from arguments a subclass supplies. The static
 * inflate overloads build the view tree from that layout and return its binding. The bind
 * overloads return the binding for a tree that already exists. Each overload without a component
 * argument forwards to the one that takes one, passing DataBindingUtil's default component, so the
 * layout id is named only in the three overloads that take a component.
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

/**
 * Callers work with this abstract type and reach each view through a field, without looking it up
 * by id.
 */
public abstract class FragmentQuickCashLoanV3Binding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final com.google.android.material.textfield.TextInputEditText etSumLoan;
    /**
     * mainContent is the only field marked non-null. FragmentQuickCashLoanV3BindingImpl fills it
     * from slot 0, the root of the layout, so it exists whenever the binding does.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContent;
    public final androidx.appcompat.widget.AppCompatTextView nextButton;
    public final androidx.constraintlayout.widget.ConstraintLayout nextButtonContainer;
    public final androidx.appcompat.widget.AppCompatTextView summCredit;
    public final ua.com.welnolor.core.modules.main.credits.widget.CreditTermSelectorView termsLay;
    public final com.google.android.material.textfield.TextInputLayout tlSumLoan;
    public final ua.com.welnolor.views.LargeToolbar toolbarView;
    public final androidx.appcompat.widget.AppCompatTextView tvCreditDebt;
    public final androidx.appcompat.widget.AppCompatTextView tvCreditDebtLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvCreditDebtLabelV3;
    public final androidx.appcompat.widget.AppCompatTextView tvCreditDebtValue;
    public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitleLoanV3;

    /**
     * The view parameters must be passed in this exact order. Seven of them are AppCompatTextView
     * and three are ConstraintLayout, so swapping two of the same type still compiles but wires
     * the wrong view to a field. _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected FragmentQuickCashLoanV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , com.google.android.material.textfield.TextInputEditText etSumLoan
        , androidx.constraintlayout.widget.ConstraintLayout mainContent
        , androidx.appcompat.widget.AppCompatTextView nextButton
        , androidx.constraintlayout.widget.ConstraintLayout nextButtonContainer
        , androidx.appcompat.widget.AppCompatTextView summCredit
        , ua.com.welnolor.core.modules.main.credits.widget.CreditTermSelectorView termsLay
        , com.google.android.material.textfield.TextInputLayout tlSumLoan
        , ua.com.welnolor.views.LargeToolbar toolbarView
        , androidx.appcompat.widget.AppCompatTextView tvCreditDebt
        , androidx.appcompat.widget.AppCompatTextView tvCreditDebtLabel
        , androidx.appcompat.widget.AppCompatTextView tvCreditDebtLabelV3
        , androidx.appcompat.widget.AppCompatTextView tvCreditDebtValue
        , androidx.appcompat.widget.AppCompatTextView tvToolbarTitleLoanV3
    ) {
        // Java requires the super call first. It hands the component, root and field count to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.constraintLayout2 = constraintLayout2;
        this.etSumLoan = etSumLoan;
        this.mainContent = mainContent;
        this.nextButton = nextButton;
        this.nextButtonContainer = nextButtonContainer;
        this.summCredit = summCredit;
        this.termsLay = termsLay;
        this.tlSumLoan = tlSumLoan;
        this.toolbarView = toolbarView;
        this.tvCreditDebt = tvCreditDebt;
        this.tvCreditDebtLabel = tvCreditDebtLabel;
        this.tvCreditDebtLabelV3 = tvCreditDebtLabelV3;
        this.tvCreditDebtValue = tvCreditDebtValue;
        this.tvToolbarTitleLoanV3 = tvToolbarTitleLoanV3;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static FragmentQuickCashLoanV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuickCashLoanV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, and this cast succeeds only if the layout
        // resolves to a binding of this type.
        return (FragmentQuickCashLoanV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_cash_loan_v3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, the same as passing null and false to the
     * three-argument overload.
     */
    @NonNull
    public static FragmentQuickCashLoanV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuickCashLoanV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentQuickCashLoanV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_cash_loan_v3, null, false, component);
    }

    /**
     * Use this when the views were already inflated some other way and only the binding must be
     * attached to them.
     */
    @Nullable
    public static FragmentQuickCashLoanV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentQuickCashLoanV3Binding bind(@NonNull View view,@Nullable Object component) {
        // The unqualified bind call resolves by argument types to ViewDataBinding's static
        // bind(Object, View, int), not to the overloads of this class.
        return (FragmentQuickCashLoanV3Binding)bind(component, view, R.layout.fragment_quick_cash_loan_v3);
    }
}
