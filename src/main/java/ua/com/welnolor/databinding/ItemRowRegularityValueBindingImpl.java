/*
 * Wires an eight-slot view map to typed view references for a row layout: mapBindings fills the
 * array, the private constructor hands seven views to the parent type and keeps slot 0 as the root
 * ConstraintLayout. The layout has no variables or observable fields, so setVariable and
 * onFieldChange store nothing and a binding pass only clears the dirty flag. The public
 * constructor must run mapBindings before delegating, and construction ends with invalidateAll,
 * which schedules the first pass.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ua.com.welnolor.R;

public class ItemRowRegularityValueBindingImpl extends ItemRowRegularityValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array; numbering starts at 1
        // because slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.regularityLv, 1);
        sViewsWithIds.put(R.id.imageView8, 2);
        sViewsWithIds.put(R.id.textView181, 3);
        sViewsWithIds.put(R.id.flRegularity, 4);
        sViewsWithIds.put(R.id.regularityTv, 5);
        sViewsWithIds.put(R.id.regularityDateTv, 6);
        sViewsWithIds.put(R.id.strokeView, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemRowRegularityValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: one for the root plus the seven ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemRowRegularityValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's parameter order, not slot order, so
        // bindings[4] comes first; the 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
                , (FlexboxLayout) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[7]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves only this binding attached to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty flag this class uses; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so the result is true for any variableId and the
        // value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
