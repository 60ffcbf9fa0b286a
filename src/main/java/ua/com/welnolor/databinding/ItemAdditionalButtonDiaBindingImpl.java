/*
 * Concrete binding for item_additional_button_dia. The public constructor collects the root card
 * and the seven views with ids into an eight-slot array. The private constructor casts each slot
 * into the fields declared by ItemAdditionalButtonDiaBinding. With no variables or observed
 * fields, a rebind only moves a single dirty bit from set to clear.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemAdditionalButtonDiaBindingImpl extends ItemAdditionalButtonDiaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are fixed by this map: the root card is slot 0 and the ids take slots 1 to 7,
     * giving the count of 8 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBtnContainer, 1);
        sViewsWithIds.put(R.id.ivButtonIcon, 2);
        sViewsWithIds.put(R.id.shimmerView, 3);
        sViewsWithIds.put(R.id.tvButtonDescription, 4);
        sViewsWithIds.put(R.id.tvButtonText, 5);
        sViewsWithIds.put(R.id.ivButtonArrowRight, 6);
        sViewsWithIds.put(R.id.tvLabel, 7);
    }

    public ItemAdditionalButtonDiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAdditionalButtonDiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, the right arrow comes from slot
        // 6 and the label from slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.cvContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit marks everything stale. The constructor calls this
                // method, so a new binding reports pending bindings until executeBindings runs.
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
