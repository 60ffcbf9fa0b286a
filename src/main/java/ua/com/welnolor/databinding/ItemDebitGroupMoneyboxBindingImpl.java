/*
 * Concrete binding for item_debit_group_moneybox: it registers sixteen view ids in slots, has
 * mapBindings fill a 17-element array from the view tree, and passes each slot to the parent
 * constructor. The layout has no variables or observable fields, so binding state is a single
 * dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemDebitGroupMoneyboxBindingImpl extends ItemDebitGroupMoneyboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 index the array that mapBindings returns, and slot 0 is reserved for the
        // root. Adding a view id means giving it a new slot and raising the array size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPercentLabel, 1);
        sViewsWithIds.put(R.id.tvPercent, 2);
        sViewsWithIds.put(R.id.sbPercent, 3);
        sViewsWithIds.put(R.id.tvPercentDescription, 4);
        sViewsWithIds.put(R.id.tvOr, 5);
        sViewsWithIds.put(R.id.tvAmountLabel, 6);
        sViewsWithIds.put(R.id.etAmount, 7);
        sViewsWithIds.put(R.id.tvErrorAmount, 8);
        sViewsWithIds.put(R.id.tvCurrency, 9);
        sViewsWithIds.put(R.id.tvAmountDescription, 10);
        sViewsWithIds.put(R.id.tvOrBottom, 11);
        sViewsWithIds.put(R.id.tvRoundLabel, 12);
        sViewsWithIds.put(R.id.llRoundTo10, 13);
        sViewsWithIds.put(R.id.tv10UAH, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.tvRoundDescription, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDebitGroupMoneyboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDebitGroupMoneyboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, etAmount
        // comes first but reads bindings[7], guideline reads bindings[15], and sbPercent reads
        // bindings[3], each matching the slot put for its id above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.jaygoo.widget.RangeSeekBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Slot 0 is the layout root, which is cast to ConstraintLayout, so the layout's root
        // element must be that type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first rebind request runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, since there are no variables needing their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from invalidateAll until executeBindings resets the flags to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
