/*
 * Binds view_premium_service_info_item: a ConstraintLayout root with a title icon, six text views,
 * a ProgressBar and a guideline. The public constructor has mapBindings fill a ten-slot array from
 * the root. The private constructor reorders the slots into the superclass's parameter order and
 * keeps slot 0 as the root. No variables or observed fields exist, so one dirty bit records
 * whether a rebind is pending. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ViewPremiumServiceInfoItemBindingImpl extends ViewPremiumServiceInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are listed here, 1 to 9, with 0 reserved for the root.
        // ivTitleIcon gets 1 and the guideline gets 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTitleIcon, 1);
        sViewsWithIds.put(R.id.tvMerchant, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvLimit, 4);
        sViewsWithIds.put(R.id.tvDevider, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.pbValue, 7);
        sViewsWithIds.put(R.id.tvSubtitle, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewPremiumServiceInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine mapped views, one more than the highest slot. sIncludes is null
        // because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPremiumServiceInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. The guideline
        // comes first from slot 9, ivTitleIcon second from slot 1, and pbValue third from slot 7.
        // Swapping two text-view slots would not fail a cast but would silently switch which views
        // the fields point to.
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, since only a full refresh can be requested. It overwrites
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
        // No variables are declared, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Clearing the flag is the whole rebind, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
