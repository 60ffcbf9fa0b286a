/*
 * Binds one tree of the fragment_virtual_card_with_token layout in which nine views are listed in
 * sViewsWithIds, and runs a rebind cycle with nothing to evaluate. mapBindings fills a 10-slot
 * array from the id table. The private constructor passes those slots on, with null for the three
 * views this class does not map. A lock-guarded dirty flag links invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVirtualCardWithTokenBindingImpl extends FragmentVirtualCardWithTokenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 and the root takes slot 0, which is why the array size passed to
        // mapBindings is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.textView130, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView59, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.textView131, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView64, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.pan_tv, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.textView133, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.anim_iv, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.later_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVirtualCardWithTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualCardWithTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second, sixth and twelfth arguments are null, so horizontalCard, nscView and
        // tvContainer stay null in this binding and any caller must check them first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (ua.com.welnolor.views.LargeToolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            );
        // Slot 0 is the root ConstraintLayout; its layout tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind call on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The rebind is requested after the lock is released.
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
        // Accepts any id and value, stores nothing and returns true.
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
        // Nothing to evaluate, so a pass only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
