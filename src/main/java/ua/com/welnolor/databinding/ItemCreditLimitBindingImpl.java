/*
 * Concrete binding for item_credit_limit: it assigns each view id a slot, lets mapBindings walk
 * the view tree into an array, and passes each slot to the parent constructor. The layout has no
 * variables and no observable fields, so rebinding only moves a dirty flag. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemCreditLimitBindingImpl extends ItemCreditLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are indices into the array that mapBindings returns. Slot 0 holds the
        // root, which is why the constructor asks for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAvailableThisMonthLabel, 1);
        sViewsWithIds.put(R.id.tvAvailableThisMonth, 2);
        sViewsWithIds.put(R.id.tvMinPaymentLabel, 3);
        sViewsWithIds.put(R.id.tvMinPayment, 4);
        sViewsWithIds.put(R.id.tvCurrentLimitLabel, 5);
        sViewsWithIds.put(R.id.tvCurrentLimit, 6);
        sViewsWithIds.put(R.id.limitDivider, 7);
        sViewsWithIds.put(R.id.tvNewLimitLabel, 8);
        sViewsWithIds.put(R.id.cvNewLimit, 9);
        sViewsWithIds.put(R.id.amountInput, 10);
        sViewsWithIds.put(R.id.tvNewLimitCurrency, 11);
        sViewsWithIds.put(R.id.tvError, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreditLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCreditLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that view's id, in the parent constructor's
        // parameter order. For example, amountInput comes from bindings[10] because
        // R.id.amountInput was put with 10, and tvError comes from bindings[12].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the requested rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables need separate dirty bits.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // Stores nothing and returns true for every variableId, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
