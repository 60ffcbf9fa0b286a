/*
 * Fills in the reissue-pay-card binding by collecting the layout's id-bearing views into an array
 * and passing each one, cast to its field type, to the base constructor. No variables or observed
 * fields are kept, so a binding pass only clears one dirty flag. invalidateAll, hasPendingBindings
 * and executeBindings share that flag and lock on this object to read or write it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;
import ua.com.welnolor.views.motion.ToolbarView;

public class FragmentChooseReissuePayCardBindingImpl extends FragmentChooseReissuePayCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
        // kept for the root, so these run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.frameLayout15, 2);
        sViewsWithIds.put(R.id.cardFromViewMob, 3);
        sViewsWithIds.put(R.id.imageView60, 4);
        sViewsWithIds.put(R.id.imageView61, 5);
        sViewsWithIds.put(R.id.textView127, 6);
        sViewsWithIds.put(R.id.textView128, 7);
        sViewsWithIds.put(R.id.nextBtn, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChooseReissuePayCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, the root at 0 plus the eight ids above; for example the view with
        // id nextBtn lands in bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChooseReissuePayCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout; the 0 means no observable local
        // fields are registered.
        super(bindingComponent, root, 0
            , (CardFromNew) bindings[3]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ToolbarView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on the root view
        // so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so a change on any field id returns false and never marks the binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
