/*
 * Builds the concrete feedback-offer binding. A static table assigns each view id a slot,
 * mapBindings fills a 9-slot array from the inflated tree, and the constructor hands slots 1 to 8
 * to the parent fields and keeps slot 0, the root ConstraintLayout, in a private field. With no
 * variables or observed fields, the binding cycle only sets mDirtyFlags to 1 in invalidateAll and
 * back to 0 in executeBindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentFeedbackOfferBindingImpl extends FragmentFeedbackOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array. For example, R.id.btnSend maps to 8, so
        // bindings[8] is cast to AppCompatTextView and becomes btnSend.
        sViewsWithIds.put(R.id.vToolBar, 1);
        sViewsWithIds.put(R.id.cvOffer, 2);
        sViewsWithIds.put(R.id.etMessage, 3);
        sViewsWithIds.put(R.id.tvAddFile, 4);
        sViewsWithIds.put(R.id.llFileContainer, 5);
        sViewsWithIds.put(R.id.tvFileName, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
        sViewsWithIds.put(R.id.btnSend, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedbackOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root at slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, which are alphabetical, so btnSend (slot 8)
        // comes first and vToolBar (slot 1) comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            );
        // The root has no public field in the parent, so it is kept here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock because hasPendingBindings and executeBindings
                // share it.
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
        // Accepts any id by returning true and keeps nothing, since there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass, after which hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
