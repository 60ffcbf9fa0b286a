/*
 * Supplies the concrete binding for the subscription action layout, which has no variables, so the
 * binding work reduces to a dirty flag. The static map tells mapBindings which view ids go into
 * which slot, and the constructor passes those slots to the superclass in field order.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemSubscriptionActionBindingImpl extends ItemSubscriptionActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices; the root does not need an entry because mapBindings
        // always puts it in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAction, 1);
        sViewsWithIds.put(R.id.tvAction, 2);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscriptionActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the root LinearLayout, 1 the view with id ivAction and 2 the view
        // with id tvAction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are reordered to the superclass parameter order: bindings[1] for ivAction,
        // bindings[0] for llActionContent, bindings[2] for tvAction; swapping them would fail the
        // casts or bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the tag that mapBindings used to recognise the root; only the root carried one,
        // since the other views were found by id.
        this.llActionContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Called after releasing the lock; requestRebind schedules executeBindings rather than
        // binding inline.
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
        // Returns true for any variableId while storing nothing, as no variables exist to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields are observed, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the binding pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
}
