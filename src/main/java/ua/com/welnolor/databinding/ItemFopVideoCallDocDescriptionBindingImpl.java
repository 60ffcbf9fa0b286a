/*
 * Concrete binding for item_fop_video_call_doc_description with no variables, so its bind cycle
 * only clears a dirty flag. mapBindings fills a 3-slot array, with the root at slot 0 and the two
 * ids in sViewsWithIds at slots 1 and 2. The private constructor casts these into the base fields.
 * The root has no separate field here; it is the base field constraintLayout19 itself.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemFopVideoCallDocDescriptionBindingImpl extends ItemFopVideoCallDocDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // alarm_img goes to slot 1 and tvTitle to slot 2, matching the bindings[1] and bindings[2]
        // arguments below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_img, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public ItemFopVideoCallDocDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFopVideoCallDocDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through constraintLayout19, so its tag is cleared there. setRootTag
        // then stores this binding on root.
        this.constraintLayout19.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
