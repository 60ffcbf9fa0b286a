/*
 * Binds a toolbar layout that has more than one root view, so the constructor takes an array of
 * roots. It collects views from all of the roots into an eleven-slot array and passes the first
 * root to the ToolbarBinding constructor as the main root. It also keeps one extra FrameLayout for
 * itself. Binding passes only clear mDirtyFlags because there are no variables; invalidateAll sets
 * the flag and requests a rebind, and hasPendingBindings reads it under the same lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 10; slots 0 and 1 have no id entry, so mapBindings fills them from
        // the views' binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.endLay, 5);
        sViewsWithIds.put(R.id.endTv, 6);
        sViewsWithIds.put(R.id.ivEndLay, 7);
        sViewsWithIds.put(R.id.ivEnd, 8);
        sViewsWithIds.put(R.id.ivAdditional, 9);
        sViewsWithIds.put(R.id.ivMarker, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * All bits are set at creation, so pending work is reported until the first pass clears the
     * flag.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 11 slots: indexes 0 through 10, searched across every root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the main root; the view slots are passed in the superclass parameter
        // order, so bindings[5] (R.id.endLay) comes first.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 1 is a FrameLayout with no public field, kept only so its binding tag can be
        // cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarShadow.setTag(null);
        // Tags every root with this binding, not just roots[0], so a lookup from any root finds
        // it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind, since there are no variables to flag.
                mDirtyFlags = 0x1;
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
        boolean variableSet = true;
            // There are no variables, so any id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update; the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
