/*
 * Concrete binding for the preview dialog layout. A static table gives each named view id a slot
 * in a ten-element array, which mapBindings fills by walking the inflated tree. The private
 * constructor then hands those slots to the parent's fields, keeping slot 0, the unnamed root
 * FrameLayout, in its own field. executeBindings sets no view properties, so the dirty-flag cycle
 * only records a pending rebind and clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class PreviewPdfOrXlsDialogBindingImpl extends PreviewPdfOrXlsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 must match the indexes the private constructor reads; slot 0 is kept for
        // the root view, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.linear, 4);
        sViewsWithIds.put(R.id.startStatementsDate, 5);
        sViewsWithIds.put(R.id.endStatementsDate, 6);
        sViewsWithIds.put(R.id.cvPdfContainer, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PreviewPdfOrXlsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PreviewPdfOrXlsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already used the root's tag, so it is cleared here; setRootTag then
        // links this binding to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; bit 1 is the only flag this binding sets.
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
        // No variable id is handled: nothing is stored, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
