/*
 * Concrete binding for fragment_statements. It resolves the root FrameLayout and three id-bearing
 * views into a four-slot array and passes them to the abstract base. It holds no variables or
 * observables, so its dirty flag only records that an initial, empty binding pass is pending.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStatementsBindingImpl extends FragmentStatementsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 3, and slot 0 is the root, found by its binding tag. For example,
        // srRequest maps to 2 and is read back as bindings[2], cast to CustomSwipeRefreshLayout.
        sViewsWithIds.put(ua.com.welnolor.R.id.tvEmptyState, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.srRequest, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvRequest, 3);
    }

    public FragmentStatementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ua.com.welnolor.views.CustomSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // clContainer is the root at slot 0. Clearing its tag removes the marker used during
        // mapping before setRootTag records this binding on the root.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * There are no expressions to evaluate, so clearing the flag is the only effect, and
     * hasPendingBindings returns false afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
