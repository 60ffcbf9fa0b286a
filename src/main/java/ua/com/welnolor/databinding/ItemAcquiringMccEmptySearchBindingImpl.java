/*
 * Concrete binding for item_acquiring_mcc_empty_search, whose root view is itself the text view.
 * The constructor has the library collect that one view, passes it up as tvText and marks the
 * binding dirty. The layout declares no variables or observed fields, so each rebind just resets
 * the dirty flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAcquiringMccEmptySearchBindingImpl extends ItemAcquiringMccEmptySearchBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because only the root is used, and the library locates it at index 0 through its layout
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits under the instance lock; 0x1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemAcquiringMccEmptySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A count of 1 means bindings holds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemAcquiringMccEmptySearchBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the layout tag after collecting; tvText is the root, so this is the root's tag.
        this.tvText.setTag(null);
        // Stores this binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; nothing is written to tvText.
            mDirtyFlags = 0;
        }
    }
}
