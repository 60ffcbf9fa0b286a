/*
 * Concrete binding for the departments screen. It resolves all seven views once from the inflated
 * tree and passes them to the base constructor. Rebinding uses one dirty bit: invalidateAll sets
 * it and schedules a pass, and executeBindings clears it. No variables or observed fields exist,
 * so a pass does nothing beyond resetting the flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentLiveDepartmentsBindingImpl extends FragmentLiveDepartmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers come from this map, with 0 left for the root. For example, btnClearQuery
        // maps to 6, so bindings[6] is cast to ImageView and becomes btnClearQuery.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvItems, 1);
        sViewsWithIds.put(R.id.toolbarShadow, 2);
        sViewsWithIds.put(R.id.toolbarSecondBackground, 3);
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.btnClearQuery, 6);
    }

    public FragmentLiveDepartmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the MotionLayout root in slot 0 plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDepartmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (ua.com.welnolor.views.LargeToolbar) bindings[4]
            );
        // rootScene is bindings[0], the root. Its layout tag is cleared once mapping is done, and
        // the root is then tagged with this binding.
        this.rootScene.setTag(null);
        setRootTag(root);
        // Setting the single bit here is what makes hasPendingBindings true until the first
        // scheduled pass.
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
            // Only 0 counts as settled. After construction the value is 1, and after
            // executeBindings it is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and the value is discarded.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the same lock as invalidateAll keeps a concurrent invalidate from being
        // lost between the read and the write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
