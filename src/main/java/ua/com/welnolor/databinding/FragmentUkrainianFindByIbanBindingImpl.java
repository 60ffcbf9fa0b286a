/*
 * Fills the FragmentUkrainianFindByIbanBinding fields from an inflated view tree and runs the data
 * binding cycle for a layout with no binding expressions. The static map gives each view id an
 * index. mapBindings walks the tree into an array of 11 slots, with slot 0 holding the root
 * FrameLayout, and the private constructor casts each slot into its field. Dirty state is one long
 * guarded by this object's lock: invalidateAll marks it and schedules a rebind, and
 * executeBindings only clears it, since nothing is bound.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentUkrainianFindByIbanBindingImpl extends FragmentUkrainianFindByIbanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices must match the casts in the private constructor. For example, R.id.etIBAN maps
        // to 5, so bindings[5] becomes etIBAN; index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.inputLay, 2);
        sViewsWithIds.put(R.id.ivScannerIban, 3);
        sViewsWithIds.put(R.id.tilLocality, 4);
        sViewsWithIds.put(R.id.etIBAN, 5);
        sViewsWithIds.put(R.id.tvError, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.rvTemplates, 8);
        sViewsWithIds.put(R.id.nextLay, 9);
        sViewsWithIds.put(R.id.nextBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUkrainianFindByIbanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 covers the root plus the ten ids above. sIncludes is null, so no
        // nested binding is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUkrainianFindByIbanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which handles none and always returns
        // false.
        super(bindingComponent, root, 0
            , (ua.com.welnolor.views.MaskEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root after mapping; setRootTag then stores this binding on root so
        // later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so a first executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x1 is the only nonzero value this class
                // writes after the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
