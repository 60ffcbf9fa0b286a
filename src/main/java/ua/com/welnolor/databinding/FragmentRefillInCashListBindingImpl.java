/*
 * Concrete binding for fragment_refill_in_cash_list whose only tracked dependency is the included
 * bottomSheet binding. mapBindings fills six slots from the static tables: slot 0 is the
 * CoordinatorLayout root, slot 1 the included bottom sheet, and slots 2 to 5 the views found by
 * id. State lives in mDirtyFlags and is written under the object's lock. invalidateAll sets the
 * whole-layout bit and invalidates the nested binding; a whole-object change of bottomSheet sets
 * bit 0; executeBindings clears the bits and then runs the nested binding. hasPendingBindings
 * reports true if either this object or the nested binding still has work.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class FragmentRefillInCashListBindingImpl extends FragmentRefillInCashListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include of bottom_sheet_bank_point_preview sits under the root
        // (index 0) at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_bank_point_preview"},
            new int[] {1},
            new int[] {R.layout.bottom_sheet_bank_point_preview});
        // View ids mapped to slots 2 to 5; the constructor reads each view back from that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 2);
        sViewsWithIds.put(R.id.srRequest, 3);
        sViewsWithIds.put(R.id.rvRequest, 4);
        sViewsWithIds.put(R.id.flTouchHandler, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRefillInCashListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRefillInCashListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the abstract constructor's parameters; for example, slot 5
        // becomes flTouchHandler and slot 3 becomes srRequest.
        super(bindingComponent, root, 1
            , (ua.com.welnolor.databinding.BottomSheetBankPointPreviewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ua.com.welnolor.views.CustomSwipeRefreshLayout) bindings[3]
            );
        // Makes this binding the container of bottomSheet, so rebind requests from it are routed
        // through here.
        setContainedBinding(this.bottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that bind on the same view can find it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for the whole layout; while it is set, hasPendingBindings
                // returns true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The nested binding tracks its own flags, so it needs its own invalidation.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: nothing is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding shares the lifecycle.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((ua.com.welnolor.databinding.BottomSheetBankPointPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(ua.com.welnolor.databinding.BottomSheetBankPointPreviewBinding BottomSheet, int fieldId) {
        // Only BR._all sets bit 0x1; a single-property change returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child pass, so changes raised during it set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
