/*
 * Supplies the concrete FragmentAuthIvrBinding. A static table gives each view ID a slot in a
 * twelve-slot array, and mapBindings fills the array from the root. The private constructor casts
 * slots 1 to 11 into the superclass fields and keeps slot 0 as the root ConstraintLayout. No
 * variables or observed fields exist, so a binding pass only clears the dirty flag set by
 * invalidateAll.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

// @formatter:off
public class FragmentAuthIvrBindingImpl extends FragmentAuthIvrBinding  {

    /**
     * No included layouts, so only the IDs below are resolved.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the indices start at 1; the last, bottomView, sits at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.ivAnimationIcon, 3);
        sViewsWithIds.put(R.id.tvAccessCode, 4);
        sViewsWithIds.put(R.id.tvNumberDescription, 5);
        sViewsWithIds.put(R.id.tvPhoneNumber, 6);
        sViewsWithIds.put(R.id.llTimerContainer, 7);
        sViewsWithIds.put(R.id.tvMinutes, 8);
        sViewsWithIds.put(R.id.tvDelimeter, 9);
        sViewsWithIds.put(R.id.tvSeconds, 10);
        sViewsWithIds.put(R.id.bottomView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAuthIvrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals root slot 0 plus the eleven indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAuthIvrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[11] (bottomView, a
        // ComposeView) comes first and bindings[1] (ivBack) third. Each cast type must match the
        // view in the layout.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs only after the superclass has received all eleven views, so the root is linked to a
        // complete binding.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to views, so a pass only zeroes the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed change ever asks for a rebind.
        return false;
    }

    @Override
        public boolean setVariable(int variableId, Object variable) {
        // Accepts any ID, ignores the value and always returns true.
        return true;
    }
}
// @formatter:on
