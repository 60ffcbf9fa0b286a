/*
 * Concrete binding for the quick-cash-to-card layout, built the same way as the schemes binding. A
 * static table assigns each view ID a slot, mapBindings fills a 44-slot array from the inflated
 * tree, and the private constructor casts each slot to the type the parent constructor expects. No
 * variables or observed fields exist, so the dirty flag only tracks the single pending binding
 * pass, which executeBindings clears.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentQuickCashToCardBindingImpl extends FragmentQuickCashToCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes run from 1 to 43. Slot 0 is left for the root view, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.clCredit, 3);
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvLabel, 6);
        sViewsWithIds.put(R.id.ivInfo, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.summ_credit, 9);
        sViewsWithIds.put(R.id.amount_loan_tv, 10);
        sViewsWithIds.put(R.id.term_tv, 11);
        sViewsWithIds.put(R.id.payMouthTerm, 12);
        sViewsWithIds.put(R.id.monthly_tv, 13);
        sViewsWithIds.put(R.id.moth_pay_value, 14);
        sViewsWithIds.put(R.id.tvCreditDebtLabel, 15);
        sViewsWithIds.put(R.id.monthly_tVсomision, 16);
        sViewsWithIds.put(R.id.moth_pay_value_сomision, 17);
        sViewsWithIds.put(R.id.group_topup, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.ll_credit_closed, 20);
        sViewsWithIds.put(R.id.tv_credit_closed, 21);
        sViewsWithIds.put(R.id.tv_credit_value_closed, 22);
        sViewsWithIds.put(R.id.ll_term_closed, 23);
        sViewsWithIds.put(R.id.tv_term_closed, 24);
        sViewsWithIds.put(R.id.tv_term_value_closed, 25);
        sViewsWithIds.put(R.id.tv_get_sum, 26);
        sViewsWithIds.put(R.id.moth_pay_closed_value, 27);
        sViewsWithIds.put(R.id.autoPayContainer, 28);
        sViewsWithIds.put(R.id.tvCashCard, 29);
        sViewsWithIds.put(R.id.viewFromCard, 30);
        sViewsWithIds.put(R.id.earlyLay, 31);
        sViewsWithIds.put(R.id.earlyTv, 32);
        sViewsWithIds.put(R.id.clContainerInfoYellowCard, 33);
        sViewsWithIds.put(R.id.tvInfoYellowCard, 34);
        sViewsWithIds.put(R.id.ivOkIcon, 35);
        sViewsWithIds.put(R.id.tvCondition1, 36);
        sViewsWithIds.put(R.id.ivOkIcon1, 37);
        sViewsWithIds.put(R.id.tvCondition2, 38);
        sViewsWithIds.put(R.id.ivOkIcon2, 39);
        sViewsWithIds.put(R.id.tvCondition3, 40);
        sViewsWithIds.put(R.id.tvTitleConfirm, 41);
        sViewsWithIds.put(R.id.nextButtonContainer, 42);
        sViewsWithIds.put(R.id.nextButton, 43);
    }
    /**
     * Starts at -1 so a binding pass counts as pending from the start. Unlike the schemes binding,
     * there is no private root field: slot 0 is handed to the parent as mainContent, and the root
     * is reached through that public field.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentQuickCashToCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the slot count: the root in slot 0 plus the 43 IDs in the table. If an entry with
        // a higher index is added to the table, this count must grow to cover it, or the array
        // will be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCashToCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the layout observes no local fields. Each cast follows the parent's
        // parameter order, not slot order. For example, the first argument, amountLoanTv, comes
        // from slot 10 because R.id.amount_loan_tv maps to 10 above, while mainContent comes from
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[30]
            );
        // Clearing the root's tag removes the layout marker data binding placed on it. setRootTag
        // then stores this binding on the root, so later lookups on that view find this object.
        this.mainContent.setTag(null);
        setRootTag(root);
        // Marks the first, empty binding pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the initial pass is the only reason this binding
                // becomes dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once. For example, flags of 1
            // give true, and after that pass flags of 0 give false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored anywhere, and true is returned for any variable ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered here, and returning false
        // means no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, under the same lock as invalidateAll and hasPendingBindings,
        // which read and write the same field. There are no bound views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
