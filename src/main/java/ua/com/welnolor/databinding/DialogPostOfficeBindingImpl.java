/*
 * Concrete binding for dialog_post_office. It maps the inflated tree into a six-slot array once
 * and passes each slot to the parent constructor, with slot 0, the root ConstraintLayout, exposed
 * as nextLay. There are no includes, variables or observed fields, so rebinding only clears
 * mDirtyFlags. invalidateAll sets that field, executeBindings resets it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPostOfficeBindingImpl extends DialogPostOfficeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; ids map to slots 1 to 5, for example nextButton to slot 5, which
        // the constructor casts to AppCompatTextView.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.postIcon, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.title, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.distance, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.time, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.nextButton, 5);
    }

    public DialogPostOfficeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before super(), so its array is built as an argument here and
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPostOfficeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root was found through its tag rather than an id mapping; the tag is reset once the
        // array is filled.
        this.nextLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag 0x1, then schedules a
                // rebind.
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
        // No variable fields exist here, so any id and value are accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is all that ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
