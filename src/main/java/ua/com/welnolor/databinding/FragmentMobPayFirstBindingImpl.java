/*
 * Concrete binding for fragment_mob_pay_first. Its constructor walks the inflated tree once
 * through mapBindings, using an id-to-slot table and an include table, and passes the slot
 * contents to the parent constructor. The layout declares no variables, so the only binding work
 * is done by the included bottom-sheet binding. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are all passed on to viewBottom. mDirtyFlags, guarded by
 * synchronized(this), records whether a pass is needed: bit 0 is set when viewBottom reports a
 * change, and bit 1 is set on a full invalidation.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class FragmentMobPayFirstBindingImpl extends FragmentMobPayFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots, indexed 0 to 13. The view in slot 1 (nextLay) contains an include of
        // bottom_sheet_next, and its binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_next"},
            new int[] {3},
            new int[] {R.layout.bottom_sheet_next});
        // Each id maps to the slot where mapBindings stores that view. Slots 0 and 1 are found
        // through the tags cleared in the constructor, and slot 3 through the include table, so
        // none of them is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobCollapsingBar, 2);
        sViewsWithIds.put(R.id.popularContainer, 4);
        sViewsWithIds.put(R.id.tvpopular, 5);
        sViewsWithIds.put(R.id.rvTemplates, 6);
        sViewsWithIds.put(R.id.rvContacts, 7);
        sViewsWithIds.put(R.id.progressContacts, 8);
        sViewsWithIds.put(R.id.cvESim, 9);
        sViewsWithIds.put(R.id.llESim, 10);
        sViewsWithIds.put(R.id.ivESim, 11);
        sViewsWithIds.put(R.id.tvESimText, 12);
        sViewsWithIds.put(R.id.tvESimBuy, 13);
    }

    public FragmentMobPayFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must match the slot count in sIncludes, or higher slot indexes would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMobPayFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives viewBottom an observable slot with id 0. Slot 2 holds
        // the raw app-bar view, which is wrapped with MobPayCollapsingAppbarBinding.bind, or null
        // if it is absent. Slot 3 already holds a BottomSheetNextBinding built by mapBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (bindings[2] != null) ? MobPayCollapsingAppbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (ua.com.welnolor.databinding.BottomSheetNextBinding) bindings[3]
            );
        // mapBindings found these two views through their tags; the tags are cleared once the
        // references are stored.
        this.mainContent.setTag(null);
        this.nextLay.setTag(null);
        // Makes this binding the parent of viewBottom, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.viewBottom);
        // Stores this binding on the root view, so a later bind on that view returns this same
        // object.
        setRootTag(root);
        // Forces a first pass, so the nested bottom sheet gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops bit 0, but any nonzero value is enough
                // because executeBindings does not check individual bits.
                mDirtyFlags = 0x2L;
        }
        // The child is marked dirty before the rebind request, so the coming pass executes the
        // child as well.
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
        // Work is pending if either this binding or the nested one has unexecuted changes.
        if (viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any lifecycle-aware data it observes follows
        // the fragment's lifecycle.
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists (viewBottom); any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBottom((ua.com.welnolor.databinding.BottomSheetNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBottom(ua.com.welnolor.databinding.BottomSheetNextBinding ViewBottom, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to one property returns false
        // and triggers nothing.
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
            // Clearing under the lock before the work means a change that arrives mid-pass sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings immediately, inside this pass.
        executeBindingsOn(viewBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBottom
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }
}
