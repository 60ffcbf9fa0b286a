/*
 * Binds view_onboarding_part_payments, whose ConstraintLayout root contains a guideline, an image
 * and two text views. mapBindings fills a five-slot array from the root. The private constructor
 * passes slots 1 to 4 to the superclass and keeps slot 0 as the root. Nothing is observed and no
 * variables exist, so one dirty bit is the only state. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the same lock.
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

public class ViewOnboardingPartPaymentsBindingImpl extends ViewOnboardingPartPaymentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot. Slot 0 belongs to the root, so the ids take 1 to 4, and the
        // array needs length 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.ivCashback, 2);
        sViewsWithIds.put(R.id.tvFastCashLabel, 3);
        sViewsWithIds.put(R.id.tvFastCashSubLabel, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewOnboardingPartPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root and four mapped views. sIncludes is null because there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingPartPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observables are tracked. The casts must match the layout's
        // view types or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used. It replaces the field's initial -1 while constructing, so
                // the first executeBindings clears exactly this.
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
        // With no variables declared, the value is discarded and every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a rebind is never requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated. Resetting the flag completes the rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
