/*
 * Concrete binding for item_fop_account that has no variables or observed fields, so it only
 * locates views and runs an empty bind cycle. The public constructor has mapBindings walk the root
 * view tree and fill a 13-slot array. sViewsWithIds decides which id goes to which slot, and slot
 * 0 holds the root. The private constructor casts those slots into the base class fields.
 * mDirtyFlags is the only mutable state, guarded by synchronizing on this: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemFopAccountBindingImpl extends ItemFopAccountBinding  {

    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 12 are used and 0 is
        // left for the root, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrency, 1);
        sViewsWithIds.put(R.id.tvTitleAcc, 2);
        sViewsWithIds.put(R.id.tvBalance, 3);
        sViewsWithIds.put(R.id.llCreditLimit, 4);
        sViewsWithIds.put(R.id.tvCreditLimitTitle, 5);
        sViewsWithIds.put(R.id.tvCreditLimit, 6);
        sViewsWithIds.put(R.id.llDebtLimit, 7);
        sViewsWithIds.put(R.id.tvDebtLimitTitle, 8);
        sViewsWithIds.put(R.id.tvDebtLimit, 9);
        sViewsWithIds.put(R.id.tvIbanTitle, 10);
        sViewsWithIds.put(R.id.tvIban, 11);
        sViewsWithIds.put(R.id.ivCopy, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Example: the view with id R.id.ivCopy lands in bindings[12], because sViewsWithIds maps it
     * to 12, and the private constructor passes bindings[12] as the ivCopy argument.
     */
    public ItemFopAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFopAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter position and the type the layout
        // declares. The 0 is the count of observed local fields, in line with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag then records this binding on the root, so the
        // view can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After super returned, the field initializer left all 64 dirty bits set. invalidateAll
        // narrows that to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so reads and
        // writes of the flags from different threads see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1 after construction, means executeBindings has not run
            // since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there are no view updates, so the only work is marking the binding
            // clean, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
