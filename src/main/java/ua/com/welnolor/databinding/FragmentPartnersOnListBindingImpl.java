/*
 * Concrete binding for the partners list layout with tabs. The constructor maps four view slots,
 * passes them to the parent and marks the binding dirty. There are no variables or observed
 * fields, so executeBindings only clears the dirty flags.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.CustomSwipeRefreshLayout;

public class FragmentPartnersOnListBindingImpl extends FragmentPartnersOnListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slot per view id; slot 0 is the root container, so the three ids take 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterTabLayout, 1);
        sViewsWithIds.put(R.id.srRequest, 2);
        sViewsWithIds.put(R.id.rvRequest, 3);
    }

    /**
     * All bits set at start, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPartnersOnListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root at 0 plus the three ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPartnersOnListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the slot map: the swipe layout is slot 2 and the RecyclerView slot 3,
        // passed in the parent's parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (CustomSwipeRefreshLayout) bindings[2]
            );
        // Removes the root container's marker tag after mapping; setRootTag then links root to
        // this binding.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the rebind to a later frame.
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
            // Returns true for every variable id without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here; hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
}
