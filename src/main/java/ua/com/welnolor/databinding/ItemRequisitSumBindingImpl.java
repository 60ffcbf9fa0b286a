/*
 * Concrete binding for item_requisit_sum that finds etSum, tiSum and tvErrorSum in an inflated
 * tree and keeps a dirty-flag word. mapBindings fills a four-slot array, with the root FrameLayout
 * in slot 0 and the ids from sViewsWithIds in slots 1 to 3. The private constructor casts those
 * slots into the fields of ItemRequisitSumBinding. The binding watches no observable fields, so a
 * rebind only resets mDirtyFlags to zero and leaves the views as they are.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class ItemRequisitSumBindingImpl extends ItemRequisitSumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot index in the bindings array; indices must stay below the
        // 4 slots that mapBindings is told to allocate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tiSum, 1);
        sViewsWithIds.put(R.id.etSum, 2);
        sViewsWithIds.put(R.id.tvErrorSum, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRequisitSumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRequisitSumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (etSum, tiSum, tvErrorSum), which is
        // why slot 2 comes before slot 1. A view of the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after it was read for mapping; setRootTag then records this
        // binding on the root so the binding can be fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks a pending rebind; the initial all-ones value is replaced with
            // the single bit 0x1 here.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change is ever reported as needing a
        // rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
