/*
 * Binds the bottom_sheet_top_up_card_by_link layout, which declares no variables, and nests the
 * view_share_qr layout's binding inside it. Two static tables tell mapBindings where to put each
 * view in a 13-slot array. Slot 0 is the root ConstraintLayout, slot 1 the included binding, and
 * slots 2 to 12 the views with ids. The private constructor casts those slots into the parent's
 * fields and registers viewShare as a child. Bit 0 of mDirtyFlags records a change reported by
 * viewShare, and bit 1 marks a full invalidate. executeBindings clears both bits and only rebinds
 * viewShare.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class BottomSheetTopUpCardByLinkBindingImpl extends BottomSheetTopUpCardByLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 must match the slot count given to mapBindings. The include sits under view index 0,
        // the root, and its binding goes to slot 1 using layout view_share_qr.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_share_qr"},
            new int[] {1},
            new int[] {R.layout.view_share_qr});
        // Each entry maps a view id to a slot, and these numbers must agree with the casts in the
        // private constructor. For example, R.id.tvTitle maps to 2, bindings[2] is cast to
        // AppCompatTextView, and that becomes tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.nsvContainer, 4);
        sViewsWithIds.put(R.id.ivButtonContainer, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.tvLink, 7);
        sViewsWithIds.put(R.id.ivBtnIcon, 8);
        sViewsWithIds.put(R.id.ivQrContainer, 9);
        sViewsWithIds.put(R.id.tvQrDescription, 10);
        sViewsWithIds.put(R.id.ivQr, 11);
        sViewsWithIds.put(R.id.ivShareQr, 12);
    }
    /**
     * The root layout taken from slot 0. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetTopUpCardByLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the 13-entry array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetTopUpCardByLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot id 0 is viewShare, and it is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (ua.com.welnolor.databinding.ViewShareQrBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared here. setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        // Registers viewShare as a child, so its property changes come back through onFieldChange
        // with local field id 0.
        setContainedBinding(this.viewShare);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2L and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bit 0 is dropped, but the value stays
                // nonzero, so a pass still runs.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so that its views are rebound in the same pass.
        viewShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can be in this binding's own flags or in the included binding's. Either
            // one makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every variableId is reported as set and nothing
        // changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the child so that its LiveData observers follow the same lifecycle.
        viewShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShare((ua.com.welnolor.databinding.ViewShareQrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShare(ua.com.welnolor.databinding.ViewShareQrBinding ViewShare, int fieldId) {
        // Field ids other than 0 are ignored and return false.
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        // Sets bit 0 (0x1L) under the same lock that executeBindings uses.
                        // Returning true tells the base class to schedule a rebind.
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
            // The flags are cleared before the work runs. A change that arrives during the pass
            // sets a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Rebinding the included layout is the only work this layout needs.
        executeBindingsOn(viewShare);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewShare
        flag 1 (0x2L): null
    flag mapping end*/
}
