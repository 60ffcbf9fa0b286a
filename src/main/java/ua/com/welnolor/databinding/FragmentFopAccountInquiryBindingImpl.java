/*
 * Fills in the inquiry holder by mapping the inflated tree into an array of eleven slots and
 * handing each slot to the parent constructor. The binding cycle has nothing to bind.
 * invalidateAll raises one dirty bit and asks for a rebind; executeBindings only clears that bit;
 * hasPendingBindings reports whether it is still set.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentFopAccountInquiryBindingImpl extends FragmentFopAccountInquiryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is reserved for the
        // root, so numbering starts at 1. For example, R.id.tvAction goes to slot 10, and
        // bindings[10] becomes tvAction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBackground, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAccount, 4);
        sViewsWithIds.put(R.id.accountView, 5);
        sViewsWithIds.put(R.id.clLanguage, 6);
        sViewsWithIds.put(R.id.tvLanguageLabel, 7);
        sViewsWithIds.put(R.id.tvLanguage, 8);
        sViewsWithIds.put(R.id.tvNoAccounts, 9);
        sViewsWithIds.put(R.id.tvAction, 10);
    }

    public FragmentFopAccountInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 11 slots: the root plus the ten ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFopAccountInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of watched fields. bindings[0], the root, becomes motionLayout.
        super(bindingComponent, root, 0
            , (ua.com.welnolor.core.modules.views.SelectedAccountView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag on the root that was used while mapping. setRootTag then ties this
        // binding to root, so the binding can be looked up from the view later.
        this.motionLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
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
            // Clearing the flags is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The field initializer runs after super returns but before the
     * constructor body, so the invalidateAll call there replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
