/*
 * Binds item_profile_button, which declares no variables of its own, so its only job is to keep
 * the included btn binding in step with it. The static tables tell mapBindings where each view
 * goes: index 0 is the root ConstraintLayout, index 1 is the included item_base_button binding,
 * and index 2 is ivInfo. mDirtyFlags is set by invalidateAll and by whole-object changes of btn,
 * and executeBindings clears it. Each invalidate and execute is forwarded to btn.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class ItemProfileButtonBindingImpl extends ItemProfileButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the count given to mapBindings. Slot 0, the root, holds one
        // item_base_button include, and its binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_base_button"},
            new int[] {1},
            new int[] {R.layout.item_base_button});
        sViewsWithIds = new SparseIntArray();
        // Index 2 is the slot the private constructor casts to AppCompatImageView.
        sViewsWithIds.put(R.id.ivInfo, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProfileButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count. Field 0 is btn, which setContainedBinding on the next
        // line registers so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (ua.com.welnolor.databinding.ItemBaseButtonBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        setContainedBinding(this.btn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so a pending 0x1L becomes 0x2L, the
                // full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        // btn is invalidated too, since it is not reached otherwise.
        btn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only btn has some, even if this binding's own flags are 0.
        if (btn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so setting a variable changes no view.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so btn observes with the same lifecycle.
        btn.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtn((ua.com.welnolor.databinding.ItemBaseButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtn(ua.com.welnolor.databinding.ItemBaseButtonBinding Btn, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1L. A single-property change of btn
            // returns false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before btn runs, so any change arriving during the pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(btn);
    }
    /* flag mapping
        flag 0 (0x1L): btn
        flag 1 (0x2L): null
      flag mapping end*/
}
