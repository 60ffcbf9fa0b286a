/*
 * Concrete binding for the counter item layout. It takes its views from the array that mapBindings
 * fills and keeps a dirty flag that tracks whether a rebind is pending. The layout declares no
 * variables or observable fields, so a rebind only clears the flag. Construction order matters:
 * the views are mapped first, then the superclass fields are set, then the root is tagged with
 * this binding, and invalidateAll schedules the first pass.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class ItemAddCommunalCompanyNewCounterBindingImpl extends ItemAddCommunalCompanyNewCounterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which
        // mapBindings fills itself. For example, R.id.etNext goes to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tiCounterName, 1);
        sViewsWithIds.put(R.id.etCounterName, 2);
        sViewsWithIds.put(R.id.tiPrevious, 3);
        sViewsWithIds.put(R.id.etPrevious, 4);
        sViewsWithIds.put(R.id.tiNext, 5);
        sViewsWithIds.put(R.id.etNext, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }

    /**
     * Starts non-zero so that hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemAddCommunalCompanyNewCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddCommunalCompanyNewCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[2] becomes
        // etCounterName and bindings[6] becomes etNext.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the plain tag on the root view after mapBindings has already placed that view in
        // bindings[0].
        this.clContent.setTag(null);
        // Stores this binding on the root view so that later bind calls for that view can look it
        // up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field can mark part of the layout
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored for any variableId, yet true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding has no expressions, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

}
