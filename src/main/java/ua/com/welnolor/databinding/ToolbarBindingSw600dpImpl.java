/*
 * Binds the sw600dp variant of the toolbar layout to the same ToolbarBinding fields as the default
 * variant, although this layout holds fewer views. mapBindings fills a six-slot array from the
 * roots. Four of the superclass view parameters receive null, so those fields are null when this
 * layout is in use. The dirty-flag methods work as in the default variant: invalidateAll sets the
 * flag, executeBindings clears it, and nothing is written to views.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ToolbarBindingSw600dpImpl extends ToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only four ids have slots here (2 to 5); slot 0 and slot 1, which is the toolbar, are
        // found by binding tag.
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.ivEnd, 4);
        sViewsWithIds.put(R.id.ivAdditional, 5);
    }

    /**
     * All bits are set initially, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The nulls sit where the default variant passes the views with ids endLay, endTv,
        // ivEndLay and ivMarker, so code that uses those fields must allow null in this
        // configuration.
        super(bindingComponent, roots[0], 0
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , null
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Both views found by tag have their tag cleared before this binding is stored on every
        // root.
        this.toolbar.setTag(null);
        this.toolbarShadow.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There are no variables, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
