/*
 * Wraps an inflated horizontal-button layout as an ItemBaseButtonHorizontalBinding that has no
 * variables to bind. The constructor walks the view tree into an eight-slot array using the id
 * table. It casts each slot to its widget type, passes the views to the superclass and marks the
 * binding dirty. invalidateAll and executeBindings share mDirtyFlags under the instance lock. The
 * first sets the flag and schedules a rebind, and the second only clears it, since no view
 * property depends on data.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class ItemBaseButtonHorizontalBindingImpl extends ItemBaseButtonHorizontalBinding  {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, cast to
        // ConstraintLayout below, so seven ids plus the root give the array size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcvButton, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.iv_marker_new, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.ivRemove, 7);
    }

    public ItemBaseButtonHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBaseButtonHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. A view whose real type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the root container's tag once mapping is done, then setRootTag ties this binding
        // to the root view.
        this.actionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables are tracked, so 0x1 marks the whole
                // binding as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields and no change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and keeps nothing, because no view reads a variable.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
