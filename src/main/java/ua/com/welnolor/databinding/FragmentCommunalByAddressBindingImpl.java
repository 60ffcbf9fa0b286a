/*
 * Builds the communal-by-address binding: it maps the layout's views and its included bottom sheet
 * into a 17-slot array, then passes each one, cast, to the base constructor. The included
 * BottomSheetConfirmBinding is made a contained binding and watched as local field 0.
 * Invalidation, pending checks, lifecycle owner and binding passes are all forwarded to it. Two
 * dirty bits share a lock on this object: 0x1 for a change in the bottom sheet and 0x2 for a full
 * invalidate.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public class FragmentCommunalByAddressBindingImpl extends FragmentCommunalByAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count, the same as passed to mapBindings, so include positions and view
        // slots share one index space.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Says that the view in slot 0, the root, contains one include of bottom_sheet_confirm,
        // whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_confirm"},
            new int[] {1},
            new int[] {R.layout.bottom_sheet_confirm});
        // View slots start at 2 because slot 0 holds the root and slot 1 holds the included
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vHeader, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.ivArchive, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.vDivider, 7);
        sViewsWithIds.put(R.id.llPayer, 8);
        sViewsWithIds.put(R.id.tvPayerTitle, 9);
        sViewsWithIds.put(R.id.tvPayerName, 10);
        sViewsWithIds.put(R.id.llPeriod, 11);
        sViewsWithIds.put(R.id.tvPeriodTitle, 12);
        sViewsWithIds.put(R.id.tvPeriod, 13);
        sViewsWithIds.put(R.id.llEdit, 14);
        sViewsWithIds.put(R.id.scroll_cont, 15);
        sViewsWithIds.put(R.id.rvTemplates, 16);
    }
    @NonNull
    private final MotionLayout mboundView0;

    public FragmentCommunalByAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places the root at 0, the bottom-sheet binding at 1 and each view in its
        // mapped slot; for example the view with id scroll_cont lands in bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCommunalByAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable local field, which is the included binding checked in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (BottomSheetConfirmBinding) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[16]
            , (NestedScrollView) bindings[15]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[7]
            , (AppCompatImageView) bindings[2]
            );
        // Makes this binding the bottom sheet's container, so that when the bottom sheet asks for
        // a rebind, the request goes through this parent binding.
        setContainedBinding(this.bottomConfirmation);
        this.mboundView0 = (MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the bottom sheet is invalidated here as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit; the bottom-sheet bit 0x1 is raised by
                // onChangeBottomConfirmation.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both refresh on the next pass.
        bottomConfirmation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (bottomConfirmation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        bottomConfirmation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included bottom-sheet binding; every other field id returns
                // false.
                return onChangeBottomConfirmation((BottomSheetConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomConfirmation(BottomSheetConfirmBinding BottomConfirmation, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 without clearing 0x2, so a pending full invalidate stays
                    // recorded.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears both bits first, then runs the bottom sheet's own pending bindings within this
        // pass.
        executeBindingsOn(bottomConfirmation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomConfirmation
        flag 1 (0x2L): null
    flag mapping end*/
}
