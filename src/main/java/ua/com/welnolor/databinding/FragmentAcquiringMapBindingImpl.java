/*
 * Binds the map layout's views to the fields declared by its abstract parent and runs an empty
 * rebind cycle. The public constructor has mapBindings walk the inflated tree into a 16-slot
 * array. Slot 0 is the root ConstraintLayout and slots 1 to 15 follow the static id table. The
 * private constructor casts each slot into the parent's constructor order. The single dirty bit is
 * set by invalidateAll and cleared by executeBindings, which writes nothing to the views, so
 * hasPendingBindings only reports whether a pass has yet to run.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentAcquiringMapBindingImpl extends FragmentAcquiringMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 15 are contiguous. The array size of 16 passed to mapBindings must stay one
        // above the highest index, and each new entry needs a matching cast below.
        sViewsWithIds.put(R.id.mapContainer, 1);
        sViewsWithIds.put(R.id.flMapButtons, 2);
        sViewsWithIds.put(R.id.buttonContainer, 3);
        sViewsWithIds.put(R.id.btnZoomContainer, 4);
        sViewsWithIds.put(R.id.fabZoomIn, 5);
        sViewsWithIds.put(R.id.fabZoomOut, 6);
        sViewsWithIds.put(R.id.fabMyLocation, 7);
        sViewsWithIds.put(R.id.flBottomButton, 8);
        sViewsWithIds.put(R.id.bottomConfirmation, 9);
        sViewsWithIds.put(R.id.toolBarView, 10);
        sViewsWithIds.put(R.id.clInfo, 11);
        sViewsWithIds.put(R.id.ivInfo, 12);
        sViewsWithIds.put(R.id.tvInfo, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.ivMarker, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAcquiringMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAcquiringMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameters, not the slot numbers. For
        // example, bindings[9], registered for R.id.bottomConfirmation, comes first, and
        // fabMyLocation, fabZoomIn and fabZoomOut take slots 7, 5 and 6.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (ua.com.welnolor.views.LargeToolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so exactly one executeBindings pass happens after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction, because the field starts with all bits set, until
        // executeBindings zeroes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set; this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
