/*
 * Builds the concrete binding for fragment_pdf_preview_form and tracks whether a rebind is
 * pending. A static table gives each view id a slot number. The public constructor has
 * ViewDataBinding.mapBindings fill an eight-slot array, with slot 0 holding the root LinearLayout,
 * and hands the slots to the superclass constructor. The layout has no binding variables or
 * observed fields, so setVariable accepts anything, onFieldChange reports no change, and
 * executeBindings only clears the dirty flags. Those flags are read and written under
 * synchronized(this), so invalidateAll, hasPendingBindings and executeBindings see a consistent
 * value.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentPdfPreviewFormBindingImpl extends FragmentPdfPreviewFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve for includes.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run 1 to 7 because
        // mapBindings puts the root view in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.wvPdf, 4);
        sViewsWithIds.put(R.id.flNextContainer, 5);
        sViewsWithIds.put(R.id.buttonFlat, 6);
        sViewsWithIds.put(R.id.buttonRound, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size 8 is the root slot plus the seven ids in sViewsWithIds; a smaller size would
     * leave no room for the highest slot, 7.
     */
    public FragmentPdfPreviewFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view type in the order the superclass constructor expects; for
     * example, R.id.buttonFlat maps to slot 6, which becomes the first view argument, buttonFlat.
     */
    private FragmentPdfPreviewFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.webkit.WebView) bindings[4]
                );
        // The root LinearLayout comes from slot 0 and is kept privately, since the superclass has
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pending-bindings check
        // reports work to do.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
