/*
 * Concrete binding for the map layout that also drives its two included bindings. The constructor
 * maps five slots, links both child bindings to this one and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * map buttons and bottom panel bindings, so all three stay in step. Change notices from the
 * children arrive through onFieldChange and set one dirty bit each; executeBindings clears every
 * bit and then runs the children's pending bindings.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import ua.com.welnolor.R;

public class FragmentPartnersOnMapBindingImpl extends FragmentPartnersOnMapBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots cover the root, two includes and two views with ids. setIncludes records that
        // the view in slot 0 contains view_map_buttons in slot 1 and bottom_view_partner_details
        // in slot 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_map_buttons", "bottom_view_partner_details"},
            new int[] {1, 2},
            new int[] {R.layout.view_map_buttons, R.layout.bottom_view_partner_details});
        sViewsWithIds = new SparseIntArray();
        // The two FrameLayouts take the remaining slots 3 and 4.
        sViewsWithIds.put(R.id.mapContainer, 3);
        sViewsWithIds.put(R.id.flTouchHandler, 4);
    }

    /**
     * Bits: 0x1 means the map buttons binding changed, 0x2 the bottom binding changed and 0x4 a
     * full invalidate. -1 sets all of them until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPartnersOnMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPartnersOnMapBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 2: local field 0 is the map buttons binding and 1 the bottom binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (BottomViewPartnerDetailsBinding) bindings[2]
            , (ViewMapButtonsBinding) bindings[1]
            );
        this.clContainer.setTag(null);
        // Links each child to this binding, so a rebind request from a child goes through this
        // parent.
        setContainedBinding(this.viewBottom);
        setContainedBinding(this.viewMapButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, then invalidates both children so each of
                // them also rebinds all its views.
                mDirtyFlags = 0x4L;
        }
        viewMapButtons.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if either child has bindings left to run, even when this binding's own
        // flags are clear.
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
        boolean variableSet = true;
            // Returns true for every variable id without storing it.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any lifecycle-aware data they observe follows the same
        // lifecycle.
        viewMapButtons.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast depends on local field 0 being the map buttons binding; a changed slot
                // order would break it.
                return onChangeViewMapButtons((ViewMapButtonsBinding) object, fieldId);
            case 1 :
                return onChangeViewBottom((BottomViewPartnerDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMapButtons(ViewMapButtonsBinding ViewMapButtons, int fieldId) {
        // Only field id 0 marks the child dirty; for example, fieldId 0 from the map buttons turns
        // mDirtyFlags 0 into 0x1. Other ids return false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottom(BottomViewPartnerDetailsBinding ViewBottom, int fieldId) {
        // Same rule for the bottom panel: fieldId 0 ORs in 0x2, so a prior 0x1 becomes 0x3.
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the children run, so a change notice that
            // arrives during their execution sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, the map buttons first and then the bottom panel.
        executeBindingsOn(viewMapButtons);
        executeBindingsOn(viewBottom);
    }
}
