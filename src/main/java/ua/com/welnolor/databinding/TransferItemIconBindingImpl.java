/*
 * Turns an inflated item view tree into typed view references. The public constructor has
 * mapBindings fill a 13-slot array, with the root at slot 0 and each view in sViewsWithIds at its
 * listed index. The private constructor passes slots 1 to 12 to the base class and keeps slot 0
 * itself. A single dirty-flag field carries the rebind state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, since no variables or observables are
 * bound.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class TransferItemIconBindingImpl extends TransferItemIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout9, 1);
        sViewsWithIds.put(R.id.date_all_tv, 2);
        sViewsWithIds.put(R.id.system_iv, 3);
        sViewsWithIds.put(R.id.system_name, 4);
        sViewsWithIds.put(R.id.send_transf, 5);
        sViewsWithIds.put(R.id.man, 6);
        sViewsWithIds.put(R.id.frameLayout11, 7);
        sViewsWithIds.put(R.id.hash_pan_tv, 8);
        sViewsWithIds.put(R.id.amountTv, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.imageView49, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public TransferItemIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve ids. For example, amountTv lands in bindings[9], which
        // becomes the first view argument to super, so the map, this count and the cast order must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TransferItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is not among the super arguments, so the root ConstraintLayout is held here. Its
        // tag is cleared before setRootTag records this binding on it.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending; executeBindings has no views to
                // update and only resets it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
