/*
 * Concrete binding for fragment_refill_deposit whose only observed dependency is the included
 * viewNext binding. The static tables tell mapBindings where each view lands among 17 slots: slot
 * 0 is the MotionLayout root, slot 1 the included layout, and slots 2 to 16 the views found by id.
 * Change tracking runs through mDirtyFlags under the object's lock. invalidateAll, or a
 * whole-object change from viewNext, sets a bit and schedules a rebind; executeBindings clears the
 * bits and forwards to viewNext; hasPendingBindings checks both this object and the nested one.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class FragmentRefillDepositBindingImpl extends FragmentRefillDepositBinding {

    /**
     * Describes the includes under the root (index 0): layout bottom_sheet_next goes to binding
     * slot 1, and the size 17 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_next"},
            new int[] {1},
            new int[] {R.layout.bottom_sheet_next});
        // Maps view ids to slots for views that are located by id; mapBindings places each found
        // view at the given index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivToolbar, 2);
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.toolbarContainer, 4);
        sViewsWithIds.put(R.id.tvPercentAccrued, 5);
        sViewsWithIds.put(R.id.tvDepositName, 6);
        sViewsWithIds.put(R.id.tvDepositAmt, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.vCard, 9);
        sViewsWithIds.put(R.id.amountInputLt, 10);
        sViewsWithIds.put(R.id.amountInput, 11);
        sViewsWithIds.put(R.id.tvCurrency, 12);
        sViewsWithIds.put(R.id.ltCommission, 13);
        sViewsWithIds.put(R.id.commission, 14);
        sViewsWithIds.put(R.id.loaderView, 15);
        sViewsWithIds.put(R.id.maxRefillAmount, 16);
    }
    /**
     * Root view taken from slot 0 and kept private; the abstract type does not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;

    public FragmentRefillDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object[17] filled according to the
        // two tables; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRefillDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. The slot order must match the abstract
        // constructor's parameters; for example, slot 11 becomes amountInput and slot 1 becomes
        // viewNext.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ua.com.welnolor.views.LargeToolbar) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[9]
            , (ua.com.welnolor.databinding.BottomSheetNextBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it during mapping.
        this.mboundView0.setTag(null);
        // Makes this binding the container of viewNext, so a rebind requested by viewNext is
        // routed through this binding.
        setContainedBinding(this.viewNext);
        // Stores this binding on the root view, which is how bind can find it again for the same
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2), the whole-layout flag; any nonzero value makes
        // hasPendingBindings report true.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
        viewNext.invalidateAll();
        // Schedules a later executeBindings pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because change callbacks write the flags. Right after construction
        // the value is 0x2, so this returns true before the nested check is reached.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: the id and value are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass records the owner first, then the same owner is passed to viewNext so the
        // nested binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only slot (the count passed to super is 1); any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNext((ua.com.welnolor.databinding.BottomSheetNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNext(ua.com.welnolor.databinding.BottomSheetNextBinding ViewNext, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; a change to a single property of
        // viewNext returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised during the pass sets a fresh bit
            // and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work within this same pass.
        executeBindingsOn(viewNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNext
        flag 1 (0x2L): null
    flag mapping end*/
}
