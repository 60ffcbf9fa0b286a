/*
 * Builds the binding for the fragment_quick_cash_loan_v3 layout. The static table gives fifteen
 * view ids slots 1 through 15, mapBindings fills a 16-entry array with the root in slot 0, and the
 * private constructor passes each slot to FragmentQuickCashLoanV3Binding in that class's parameter
 * order. With no variables or observable fields, executeBindings has nothing to apply, and one
 * lock-guarded dirty word only records whether a rebind is pending.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentQuickCashLoanV3BindingImpl extends FragmentQuickCashLoanV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings indexes in the private constructor. For
        // example, R.id.etSumLoan is slot 10 and R.id.nextButton is slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.tvToolbarTitleLoanV3, 3);
        sViewsWithIds.put(R.id.tvCreditDebt, 4);
        sViewsWithIds.put(R.id.tvCreditDebtLabelV3, 5);
        sViewsWithIds.put(R.id.toolbarView, 6);
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.summ_credit, 8);
        sViewsWithIds.put(R.id.tlSumLoan, 9);
        sViewsWithIds.put(R.id.etSumLoan, 10);
        sViewsWithIds.put(R.id.tvCreditDebtLabel, 11);
        sViewsWithIds.put(R.id.tvCreditDebtValue, 12);
        sViewsWithIds.put(R.id.termsLay, 13);
        sViewsWithIds.put(R.id.nextButtonContainer, 14);
        sViewsWithIds.put(R.id.nextButton, 15);
    }

    public FragmentQuickCashLoanV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, made of the fifteen table slots plus slot 0 for the root. Any
        // slot added to the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCashLoanV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. appBarLayout comes first from
        // bindings[1], and mainContent is bindings[0], the root. A wrong index or cast throws
        // ClassCastException, or wires a field to the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (ua.com.welnolor.core.modules.main.credits.widget.CreditTermSelectorView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (ua.com.welnolor.views.LargeToolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the root's tag left from mapping. setRootTag then records this binding on the
        // root so later lookups on that view return it.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It is set under the lock so hasPendingBindings and
                // executeBindings see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId without storing the value, so it returns true even for ids this
        // layout does not use.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no change arrives here to trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because there are no bound expressions to
            // push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
