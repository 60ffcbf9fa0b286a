/*
 * Binds one tree of the fragment_virtual_card_with_token layout in the variant that gives ids to
 * all twelve referenced views, and runs a rebind cycle with nothing to evaluate. mapBindings fills
 * a 13-slot array from sViewsWithIds, and the private constructor passes every slot to the
 * superclass, with no nulls. A dirty flag, read and written under the instance lock, is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVirtualCardWithTokenBindingSw600dpImpl extends FragmentVirtualCardWithTokenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 go to ids and slot 0 to the root, giving the array size of 13. Compared
        // with the nine-id table, horizontalCard, nscView and tvContainer take slots 4, 5 and 6,
        // which moves each later id up by three: pan_tv goes from slot 6 to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.textView130, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView59, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.horizontalCard, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.nscView, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvContainer, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.textView131, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView64, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.pan_tv, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.textView133, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.anim_iv, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.later_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVirtualCardWithTokenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualCardWithTokenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The second is slot 4 (horizontalCard)
        // and the sixth is slot 5 (nscView), so none of the twelve fields is null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (ua.com.welnolor.views.LargeToolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout; its layout tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The rebind is requested after the lock is released.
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
        // Accepts any id and value, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there is nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
