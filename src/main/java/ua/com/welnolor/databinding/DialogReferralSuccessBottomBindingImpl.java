/*
 * Concrete binding for dialog_referral_success_bottom. It maps the inflated tree into a four-slot
 * array once, with the root LinearLayout in slot 0 and three id-mapped views in slots 1 to 3, then
 * passes them to the parent constructor. Nothing is observed and no variables exist, so rebinding
 * only clears mDirtyFlags. invalidateAll sets the flag, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogReferralSuccessBottomBindingImpl extends DialogReferralSuccessBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; for example tvButton maps to slot 3, which the constructor casts to
        // AppCompatTextView.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.ivOk, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.textView146, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvButton, 3);
    }

    public DialogReferralSuccessBottomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before super() runs, so it is built as an argument here and
        // passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogReferralSuccessBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root was located through its tag rather than an id mapping, so its tag is reset
        // after mapping.
        this.bsPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1 and schedules a rebind.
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
        // No variable fields exist, so any id and value are accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every field change returns false and nothing is marked dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flags alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
