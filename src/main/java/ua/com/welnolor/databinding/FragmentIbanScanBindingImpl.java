/*
 * Locates the IBAN scan layout's views and hands them to the parent type. The layout has no
 * includes, variables or expressions. mapBindings fills a 12-slot array from the id table, with
 * slot 0 as the root FrameLayout, and the private constructor unpacks it. The dirty flag only
 * records that a first pass is pending, and executeBindings clears it without touching any view.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentIbanScanBindingImpl extends FragmentIbanScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and resolves views by id and tag
        // alone.
        sIncludes = null;
        // Indices 1 to 11 here, plus the root at 0, give the array size of 12 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivFlash, 3);
        sViewsWithIds.put(R.id.cardsScanContainer, 4);
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.graphicOverlay, 6);
        sViewsWithIds.put(R.id.tvIban, 7);
        sViewsWithIds.put(R.id.cardsContainer, 8);
        sViewsWithIds.put(R.id.ibanScan, 9);
        sViewsWithIds.put(R.id.qrCodelScan, 10);
        sViewsWithIds.put(R.id.guideLine1, 11);
    }

    public FragmentIbanScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIbanScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the parent constructor's order; for example,
        // cardsContainer comes from 8 and topLayout, the root, from 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (ua.com.welnolor.utils.camera.GraphicOverlay) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ua.com.welnolor.utils.camera.CameraSourcePreviewNew) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that marked the root for mapBindings.
        this.topLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0 and schedules a pass, so hasPendingBindings returns true until that pass
        // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, and the call returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is registered, so every change is rejected.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind. No view reads data, so this only ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
