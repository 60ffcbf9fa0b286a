/*
 * Concrete binding for the quick-cash schemes layout. A static table assigns each view ID a slot,
 * mapBindings fills an array from the inflated tree, and the private constructor casts each slot
 * into the parent's fields in parameter order. The layout has no variables or observed fields, so
 * the dirty flag only records that one initial binding pass is pending, and executeBindings clears
 * it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentQuickCashSchemesBindingImpl extends FragmentQuickCashSchemesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot index. Slot 0 is kept for the root, so the indexes run from 1
     * to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_cont, 1);
        sViewsWithIds.put(R.id.inputAmountView2, 2);
        sViewsWithIds.put(R.id.vAmountDivider, 3);
        sViewsWithIds.put(R.id.vClickOnAmountContainer, 4);
        sViewsWithIds.put(R.id.scheme_view, 5);
        sViewsWithIds.put(R.id.srockTv, 6);
        sViewsWithIds.put(R.id.amountMonthTv, 7);
        sViewsWithIds.put(R.id.minus_btn, 8);
        sViewsWithIds.put(R.id.plus_btn, 9);
        sViewsWithIds.put(R.id.textView75, 10);
        sViewsWithIds.put(R.id.frameLayout8, 11);
        sViewsWithIds.put(R.id.monthPayTv, 12);
        sViewsWithIds.put(R.id.monthPayAmountTV, 13);
    }
    /**
     * The root ConstraintLayout from slot 0, kept privately because it has no ID entry in the
     * table above.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor
     * calls invalidateAll, which narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentQuickCashSchemesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCashSchemesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (ua.com.welnolor.views.motion.InputAmountView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clearing the tag drops the layout marker data binding placed on the root. setRootTag
        // then stores this binding on the root, so later lookups on that view find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 1, so this returns true. Once
            // executeBindings has run, they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID without storing the value anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0 under the same lock used by invalidateAll. No views are updated
        // because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
