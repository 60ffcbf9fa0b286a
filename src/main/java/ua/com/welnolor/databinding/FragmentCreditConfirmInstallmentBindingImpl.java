/*
 * Fills the installment confirmation binding from an inflated tree, with no variables or observed
 * fields. Fifteen view ids are given fixed slots in a static table. The public constructor has
 * mapBindings gather the views into a 16-entry array, and the private constructor passes them to
 * the abstract parent and keeps slot 0 as the root. A lock-guarded dirty flag reports pending
 * rebinds, and each rebind only clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCreditConfirmInstallmentBindingImpl extends FragmentCreditConfirmInstallmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings come out of mapBindings.
        sIncludes = null;
        // Ids use slots 1 to 15 and slot 0 is the root, giving 16 entries. Adding a view means a
        // new slot here, a larger count in the public constructor and a new cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.summ_credit, 3);
        sViewsWithIds.put(R.id.amount_loan_tv, 4);
        sViewsWithIds.put(R.id.srock_vip, 5);
        sViewsWithIds.put(R.id.srok_amount, 6);
        sViewsWithIds.put(R.id.monthly_tv, 7);
        sViewsWithIds.put(R.id.moth_pay_value, 8);
        sViewsWithIds.put(R.id.moth_comiss, 9);
        sViewsWithIds.put(R.id.moth_comiss_amount, 10);
        sViewsWithIds.put(R.id.earlyLay, 11);
        sViewsWithIds.put(R.id.earlyTv, 12);
        sViewsWithIds.put(R.id.tvTitleConfirm, 13);
        sViewsWithIds.put(R.id.nextButtonContainer, 14);
        sViewsWithIds.put(R.id.nextButton, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditConfirmInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that comes back holds the root at index 0 and each mapped view at its slot
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreditConfirmInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the first is bindings[4]
        // (R.id.amount_loan_tv, passed as amountLoanTv), and the second is bindings[2]
        // (constraintLayout2). If a slot and its cast disagree, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag on the root ConstraintLayout is removed before setRootTag records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so the first frame goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so assigning 1 covers every state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts all ones, until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted: nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the rebind just resets the flag under the
            // same lock the other methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
