/*
 * Concrete binding for R.layout.item_deposits_filters_empty_state, whose root view is itself the
 * text view. The constructor takes that single view from mapBindings, clears its plain tag,
 * records the binding on it and marks it dirty. mDirtyFlags, accessed under synchronized(this), is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDepositsFiltersEmptyStateBindingImpl extends ItemDepositsFiltersEmptyStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: mapBindings only fills slot 0 with the root, so one slot is
        // requested.
        sViewsWithIds = null;
    }

    public ItemDepositsFiltersEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDepositsFiltersEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.mDirtyFlags = -1;
        // tvText and the root are the same view, so clearing tvText's tag clears the root's tag
        // before setRootTag records the binding.
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 and asks for a rebind, so hasPendingBindings stays true until
                // executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to tvText; it only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
