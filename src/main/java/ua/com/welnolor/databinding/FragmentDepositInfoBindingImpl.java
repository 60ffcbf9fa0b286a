/*
 * Binds the deposit-info screen's views to fields and forwards change tracking to one included
 * moneybox binding. The static tables tell mapBindings which array slot each view or include
 * fills, and the private constructor casts those slots into the base class fields. A single
 * dirty-flag word records pending work. invalidateAll and change notifications from the included
 * binding set bits in it, and executeBindings clears it before pushing the included binding's own
 * pending updates. All reads and writes of the flags are guarded by the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentDepositInfoBindingImpl extends FragmentDepositInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 38 slots: index 0 is the root, 1 is the untagged LinearLayout, 2 is the
        // included layout and 3 to 37 are the id-tagged views listed below; the count must match
        // the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The include lives inside the view at slot 1, and its binding object is stored at slot 2,
        // which the constructor casts to ItemNewMoneyboxBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_new_moneybox"},
            new int[] {2},
            new int[] {R.layout.item_new_moneybox});
        // Maps each view id to its slot in the bindings array, so mapBindings can place views
        // found by id; adding a view to the layout means adding an entry here and a matching cast
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivToolbar, 3);
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.clCredit, 6);
        sViewsWithIds.put(R.id.tvEndDate, 7);
        sViewsWithIds.put(R.id.circularView, 8);
        sViewsWithIds.put(R.id.tvPercentAccrued, 9);
        sViewsWithIds.put(R.id.tvAccrued, 10);
        sViewsWithIds.put(R.id.tvAmount, 11);
        sViewsWithIds.put(R.id.tvReceiveDate, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.clLinkedClients, 14);
        sViewsWithIds.put(R.id.ivLinkedClients, 15);
        sViewsWithIds.put(R.id.tvLinkedClientsTitle, 16);
        sViewsWithIds.put(R.id.flLinkedClients, 17);
        sViewsWithIds.put(R.id.clInfo, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.tvDepositTypeLabel, 20);
        sViewsWithIds.put(R.id.tvDepositType, 21);
        sViewsWithIds.put(R.id.tvMonthPaymentLabel, 22);
        sViewsWithIds.put(R.id.tvMonthPayment, 23);
        sViewsWithIds.put(R.id.tvRateLabel, 24);
        sViewsWithIds.put(R.id.tvRate, 25);
        sViewsWithIds.put(R.id.tvPartialWithdrawLabel, 26);
        sViewsWithIds.put(R.id.tvPartialWithdraw, 27);
        sViewsWithIds.put(R.id.tvEarlyDissolutionLabel, 28);
        sViewsWithIds.put(R.id.tvEarlyDissolution, 29);
        sViewsWithIds.put(R.id.tvReplenishmentLabel, 30);
        sViewsWithIds.put(R.id.tvReplenishment, 31);
        sViewsWithIds.put(R.id.tvPaymentOnLabel, 32);
        sViewsWithIds.put(R.id.tvMoneyboxToCard, 33);
        sViewsWithIds.put(R.id.cardView, 34);
        sViewsWithIds.put(R.id.tvPayment, 35);
        sViewsWithIds.put(R.id.rvMoneybox, 36);
        sViewsWithIds.put(R.id.rvButtons, 37);
    }
    /**
     * Container of the included moneybox layout; kept only so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDepositInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 38-element array the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentDepositInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the included moneybox binding
        // watched as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[34]
            , (ua.com.welnolor.views.GreenProgressView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (ua.com.welnolor.databinding.ItemNewMoneyboxBinding) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (ua.com.welnolor.views.LargeToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Must run after super has assigned dataMoneybox, so that changes in the included binding
        // reach onFieldChange of this binding.
        setContainedBinding(this.dataMoneybox);
        // Tags were set on these views only for lookup during mapping, so they are cleared once
        // the references are held.
        this.mainContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single "no variable" bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which stands for no variable, so a rebind is pending even though
                // nothing is bound yet.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so one call refreshes the whole screen.
        dataMoneybox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first under the lock, and the included binding is asked
            // only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataMoneybox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the method returns true whatever id or value is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so LiveData observed by the included layout follows this
        // screen's lifecycle.
        dataMoneybox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included moneybox binding registered by setContainedBinding.
            case 0 :
                return onChangeDataMoneybox((ua.com.welnolor.databinding.ItemNewMoneyboxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMoneybox(ua.com.welnolor.databinding.ItemNewMoneyboxBinding DataMoneybox, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                    // Bit 0 marks the moneybox as changed; returning true tells the base class
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work is done, so a change arriving during the pass sets
            // a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included moneybox layout within this pass.
        executeBindingsOn(dataMoneybox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataMoneybox
        flag 1 (0x2L): null
    flag mapping end*/
}
