/*
 * Connects the confirmation layout's twenty mapped views to the typed fields of its abstract
 * parent. mapBindings walks the inflated tree and fills a 21-slot array using the id table, and
 * the private constructor casts each slot to its view type and passes it on. With no variables and
 * no observed fields, the dirty flag only tracks whether the first binding pass has run.
 * invalidateAll sets it in the constructor, and executeBindings clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCreditQuickCashConfirmBindingImpl extends FragmentCreditQuickCashConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 go to the id-bearing views, and slot 0 is the root, so the array needs 21
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.scrView, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.confirm_your_loan, 4);
        sViewsWithIds.put(R.id.summ_credit, 5);
        sViewsWithIds.put(R.id.amount_loan_tv, 6);
        sViewsWithIds.put(R.id.srock_vip, 7);
        sViewsWithIds.put(R.id.srok_amount, 8);
        sViewsWithIds.put(R.id.monthly_tv, 9);
        sViewsWithIds.put(R.id.moth_pay_value, 10);
        sViewsWithIds.put(R.id.card_title, 11);
        sViewsWithIds.put(R.id.card_num, 12);
        sViewsWithIds.put(R.id.year_fee, 13);
        sViewsWithIds.put(R.id.year_prc, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.edsLinkTV, 16);
        sViewsWithIds.put(R.id.otpText, 17);
        sViewsWithIds.put(R.id.otpView, 18);
        sViewsWithIds.put(R.id.tv_credit_dog, 19);
        sViewsWithIds.put(R.id.tvAction, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditQuickCashConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 is the root slot plus the twenty slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreditQuickCashConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order. For example,
        // amountLoanTv comes first and reads bindings[6], the slot assigned to amount_loan_tv. Any
        // reordering here must match the parent constructor.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[17]
            , (ua.com.welnolor.apcore.components.OtpView2) bindings[18], (android.widget.ScrollView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5], (ua.com.welnolor.views.motion.ToolbarView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag from the mapping step. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is narrowed from all bits to bit 0x1, which still counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag ends the pass and turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
