/*
 * Gives FragmentAtbOneMillionBinding its concrete form. A static table assigns each view ID a slot
 * in an eleven-slot array, and mapBindings fills that array from the inflated root. The private
 * constructor passes slots 1 to 10 to the superclass and keeps slot 0 as the root
 * ConstraintLayout. No binding variables are declared, so the dirty flags only record whether a
 * rebind was requested, and executeBindings clears them without writing to any view.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

// @formatter:off
public class FragmentAtbOneMillionBindingImpl extends FragmentAtbOneMillionBinding  {

    /**
     * No included layouts, so mapBindings gets null and resolves only the IDs listed below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the view indices run from 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvHeaderText, 3);
        sViewsWithIds.put(R.id.ivImageUrl, 4);
        sViewsWithIds.put(R.id.tvResultCount, 5);
        sViewsWithIds.put(R.id.ivResultCountShadow, 6);
        sViewsWithIds.put(R.id.tvResultText, 7);
        sViewsWithIds.put(R.id.tvBtnDeepLink, 8);
        sViewsWithIds.put(R.id.flLinkContainer, 9);
        sViewsWithIds.put(R.id.tvBtnLink, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAtbOneMillionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers root slot 0 plus the ten indexed views, matching the highest index,
        // 10 (tvBtnLink), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAtbOneMillionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example bindings[9]
        // (flLinkContainer, a FrameLayout) comes first, so each cast must match that view's type
        // in the layout. The 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after every slot has been read, so the root is linked to this binding only once the
        // superclass holds all its views.
        setRootTag(root);
        // Replaces the all-ones starting value with the single bit 0x1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the pass does not hold this object's
        // monitor.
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
            // With nothing to bind, a pass only resets the flags to 0, and hasPendingBindings then
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change can trigger a rebind.
        return false;
    }

    @Override
        public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID, stores nothing and returns true in every case.
        return true;
    }
}
// @formatter:on
