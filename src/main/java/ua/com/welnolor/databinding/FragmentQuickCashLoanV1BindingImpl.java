/*
 * Binds the quick cash loan V1 layout to typed view fields. A static table gives each view id a
 * slot number, mapBindings fills a 33-entry array from the inflated root using that table, and the
 * private constructor passes each slot, cast to its view type, to FragmentQuickCashLoanV1Binding
 * in that class's parameter order. No variables or observable fields are bound, so the only state
 * is one dirty-flag word: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero. Every read and write of that word holds
 * the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentQuickCashLoanV1BindingImpl extends FragmentQuickCashLoanV1Binding  {

    /**
     * Null because the layout has no included layouts to map into their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out of the table because mapBindings puts the root view there. The 32
        // entries take slots 1 through 32, and each number here must match the index read from
        // bindings in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autoPayContainer, 1);
        sViewsWithIds.put(R.id.tvDescrirpionLabel, 2);
        sViewsWithIds.put(R.id.viewFromCard, 3);
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.llCredit, 5);
        sViewsWithIds.put(R.id.srok_credit, 6);
        sViewsWithIds.put(R.id.amount_loan_tv, 7);
        sViewsWithIds.put(R.id.monthly_tv, 8);
        sViewsWithIds.put(R.id.moth_pay_value, 9);
        sViewsWithIds.put(R.id.tvTerm, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.llPramCredit, 12);
        sViewsWithIds.put(R.id.tvChangeParamsCredit, 13);
        sViewsWithIds.put(R.id.clContainerInfoYellowCard, 14);
        sViewsWithIds.put(R.id.tvInfoYellowCard, 15);
        sViewsWithIds.put(R.id.ivOkIcon, 16);
        sViewsWithIds.put(R.id.tvCondition1, 17);
        sViewsWithIds.put(R.id.ivOkIcon1, 18);
        sViewsWithIds.put(R.id.tvCondition2, 19);
        sViewsWithIds.put(R.id.ivOkIcon2, 20);
        sViewsWithIds.put(R.id.tvCondition3, 21);
        sViewsWithIds.put(R.id.tvTitleConfirm, 22);
        sViewsWithIds.put(R.id.nextButtonContainer, 23);
        sViewsWithIds.put(R.id.nextButton, 24);
        sViewsWithIds.put(R.id.space_bottom, 25);
        sViewsWithIds.put(R.id.tvChangeParams, 26);
        sViewsWithIds.put(R.id.appBarLayout, 27);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 28);
        sViewsWithIds.put(R.id.tvToolbarTitleLoan, 29);
        sViewsWithIds.put(R.id.tvCreditDebt, 30);
        sViewsWithIds.put(R.id.tvCreditDebtLabelV1, 31);
        sViewsWithIds.put(R.id.toolbarView, 32);
    }

    public FragmentQuickCashLoanV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 is the array length: slots 1 to 32 from the table plus slot 0 for the root. Any
        // slot added to the table needs this count raised to the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCashLoanV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, the first view is bindings[7] (R.id.amount_loan_tv), mainContent is bindings[0]
        // and nextButton is bindings[24]. A cast to a type the view lacks throws
        // ClassCastException while the binding is built. The leading 0 is the number of observable
        // local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.legacy.widget.Space) bindings[11]
            , (androidx.legacy.widget.Space) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (ua.com.welnolor.views.LargeToolbar) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[3]
            );
        // Clears the tag on the root (slot 0) after mapping. setRootTag then records this binding
        // on the root view, so later lookups on that view return this instance.
        this.mainContent.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first scheduled pass runs executeBindings and leaves
        // hasPendingBindings false afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the read in hasPendingBindings and the reset in
        // executeBindings when they run on different threads.
        synchronized(this) {
                // Only bit 0 is used, since no variable or field has a bit of its own to mark.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction (0x1 after invalidateAll) until executeBindings resets
            // the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, so a caller cannot tell from the
        // result whether the id applies to this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change reaches this method that could
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no bound expressions whose values would be
            // written into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
