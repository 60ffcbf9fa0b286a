/*
 * Builds the concrete binding for the fast-cash success layout. A static table gives each view id
 * a slot, mapBindings walks the inflated tree into an 18-slot array, and the private constructor
 * casts each slot into the matching parent field. The layout has no variables or observed fields,
 * so the rebind cycle only toggles mDirtyFlags. The constructor's invalidateAll sets the flag to 1
 * and schedules a rebind, and executeBindings resets it to 0, which makes hasPendingBindings
 * return false.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentFastCashSuccessBindingImpl extends FragmentFastCashSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 17 are indexes into the bindings array, and 0 is kept for the root. For
        // example, R.id.btnCancel maps to 16, so bindings[16] becomes btnCancel. A new view needs
        // an entry here, a larger array size below and a matching super argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_lay, 1);
        sViewsWithIds.put(R.id.guideLine, 2);
        sViewsWithIds.put(R.id.ivCheckTop, 3);
        sViewsWithIds.put(R.id.tvTitleSuccess, 4);
        sViewsWithIds.put(R.id.tvSubtitleSuccess, 5);
        sViewsWithIds.put(R.id.ivCheckDashLine, 6);
        sViewsWithIds.put(R.id.viewCheckBottom, 7);
        sViewsWithIds.put(R.id.tvTitleInfo, 8);
        sViewsWithIds.put(R.id.tvSubtitleInfo, 9);
        sViewsWithIds.put(R.id.tvClosedCredit, 10);
        sViewsWithIds.put(R.id.ivBottom, 11);
        sViewsWithIds.put(R.id.ivOk, 12);
        sViewsWithIds.put(R.id.ivOkHerb, 13);
        sViewsWithIds.put(R.id.rvButtons, 14);
        sViewsWithIds.put(R.id.llNextContainer, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
        sViewsWithIds.put(R.id.btnMainSCreen, 17);
    }

    public FragmentFastCashSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the root slot 0 plus the seventeen ids in the table. If it were too
        // small, a slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFastCashSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order.
        // bindings[0], the root, is passed as clContentContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Resets the root's tag once the array is built, so later code sees no tag on it.
        this.clContentContainer.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings. The all-ones initial
        // value of mDirtyFlags is overwritten with 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock because hasPendingBindings and
        // executeBindings read and reset it, possibly from another thread.
        synchronized(this) {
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
        // Returns true for any variableId and stores nothing, because executeBindings uses no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind: no view gets a value from here, so
            // hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
