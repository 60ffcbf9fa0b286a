/*
 * Concrete binding for the fines-search layout. A static table gives each view id a slot number,
 * mapBindings fills a 24-slot array from the view tree, and the private constructor casts each
 * slot and hands it to the abstract parent. No variable or observed field is handled here, so the
 * rebinding cycle tracks a single dirty flag. The constructor and invalidateAll set it to 1 and
 * request a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears
 * it to 0 without touching any view.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentSearchFinesBindingImpl extends FragmentSearchFinesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out of this map because it holds the root view; slots 1 to 23 are
        // contiguous, which is why 24 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.groupRequisites, 3);
        sViewsWithIds.put(R.id.tvNoFound, 4);
        sViewsWithIds.put(R.id.tvHelp, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tvNumberCarLabel, 7);
        sViewsWithIds.put(R.id.etNumberCar, 8);
        sViewsWithIds.put(R.id.tvDecreeLabel, 9);
        sViewsWithIds.put(R.id.etDecree, 10);
        sViewsWithIds.put(R.id.tvSearch, 11);
        sViewsWithIds.put(R.id.clRequisites, 12);
        sViewsWithIds.put(R.id.tvServiceLabel, 13);
        sViewsWithIds.put(R.id.etService, 14);
        sViewsWithIds.put(R.id.ivService, 15);
        sViewsWithIds.put(R.id.tvRegionLabel, 16);
        sViewsWithIds.put(R.id.etRegion, 17);
        sViewsWithIds.put(R.id.ivRegion, 18);
        sViewsWithIds.put(R.id.tvFIOLabel, 19);
        sViewsWithIds.put(R.id.etFIO, 20);
        sViewsWithIds.put(R.id.tvSumLabel, 21);
        sViewsWithIds.put(R.id.etSum, 22);
        sViewsWithIds.put(R.id.tvPay, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and returns an Object[] of length 24 with each mapped
     * id at its slot; for example, the view with R.id.etFIO lands at index 20.
     */
    public FragmentSearchFinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class to watch no observables, which matches onFieldChange always
        // returning false. Each index must match sViewsWithIds: bindings[20] becomes etFIO and
        // bindings[10] becomes etDecree.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Index 0 is the root; the cast throws ClassCastException if the layout's top element is
        // not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag frees it, and setRootTag then stores this binding on the root so
        // DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran once super returned and left mDirtyFlags at all ones; this call
        // sets it to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs: flags of 1 give true, and 0 gives
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any id; the method reports every id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only resets the flag, and the lock keeps this write
        // consistent with the one in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
