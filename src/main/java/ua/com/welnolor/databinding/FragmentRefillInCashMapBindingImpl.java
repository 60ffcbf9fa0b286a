/*
 * Concrete binding for fragment_refill_in_cash_map with two tracked dependencies, the included
 * viewMapButtons and viewBottom bindings. mapBindings fills five slots: slot 0 is the root, which
 * doubles as clContainer; slots 1 and 2 are the two includes; slots 3 and 4 are the frames found
 * by id. mDirtyFlags is written under the object's lock and uses bit 0 for viewMapButtons, bit 1
 * for viewBottom, and bit 2 for the whole layout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit viewMapButtons before viewBottom.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class FragmentRefillInCashMapBindingImpl extends FragmentRefillInCashMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly under the root at index 0: view_map_buttons in slot 1 and
        // bottom_sheet_bank_point_preview in slot 2, with five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_map_buttons", "bottom_sheet_bank_point_preview"},
            new int[] {1, 2},
            new int[] {R.layout.view_map_buttons, R.layout.bottom_sheet_bank_point_preview});
        // Only two views are looked up by id, and they go into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 3);
        sViewsWithIds.put(R.id.flTouchHandler, 4);
    }

    public FragmentRefillInCashMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[5] laid out according to the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRefillInCashMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for viewMapButtons and id 1 for viewBottom, matching
        // onFieldChange. The slot order must match the abstract constructor; for example, slot 4
        // becomes flTouchHandler.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (ua.com.welnolor.databinding.BottomSheetBankPointPreviewBinding) bindings[2]
            , (ua.com.welnolor.databinding.ViewMapButtonsBinding) bindings[1]
            );
        // The root is clContainer here, so its tag is cleared through that field.
        this.clContainer.setTag(null);
        // Both includes route their rebind requests through this binding.
        setContainedBinding(this.viewBottom);
        setContainedBinding(this.viewMapButtons);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the whole-layout flag; the two child bits stay clear because each
                // child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        viewMapButtons.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the value is 0x4, so this returns true without checking
            // either child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewMapButtons.hasPendingBindings()) {
            return true;
        }
        if (viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewMapButtons.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the flag mapping below: 0 for viewMapButtons and 1 for viewBottom; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMapButtons((ua.com.welnolor.databinding.ViewMapButtonsBinding) object, fieldId);
            case 1 :
                return onChangeViewBottom((ua.com.welnolor.databinding.BottomSheetBankPointPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMapButtons(ua.com.welnolor.databinding.ViewMapButtonsBinding ViewMapButtons, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottom(ua.com.welnolor.databinding.BottomSheetBankPointPreviewBinding ViewBottom, int fieldId) {
        // Only BR._all sets bit 0x2; if both children report such a change before a pass, the
        // flags read 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so changes raised while they bind set fresh bits
            // and are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewMapButtons);
        executeBindingsOn(viewBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMapButtons
        flag 1 (0x2L): viewBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
