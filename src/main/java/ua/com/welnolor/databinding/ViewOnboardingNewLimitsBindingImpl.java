/*
 * Binds view_onboarding_new_limits: a ConstraintLayout root holding a guideline, an image and two
 * text views. The public constructor runs mapBindings over the root to fill a five-slot array. The
 * private constructor passes slots 1 to 4 up to the superclass and keeps slot 0 as the root. With
 * no variables or observed fields, a single dirty bit tracks pending work. invalidateAll sets it
 * and requests a rebind, executeBindings resets it, and hasPendingBindings checks it, all under
 * the same monitor.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ViewOnboardingNewLimitsBindingImpl extends ViewOnboardingNewLimitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers per view id. 0 is kept for the root, so ids use 1 to 4, and the size passed
        // to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.ivCashback, 2);
        sViewsWithIds.put(R.id.tvFastCashLabel, 3);
        sViewsWithIds.put(R.id.tvFastCashSubLabel, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewOnboardingNewLimitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 means the root plus four id-mapped views. sIncludes is null because there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingNewLimitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count is 0. The casts must agree with the
        // layout's view types, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since only a full refresh can be requested. It overwrites
                // the field's initial -1 during construction.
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
        // No variables exist, so any value is dropped and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. Clearing the flag is the entire rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
