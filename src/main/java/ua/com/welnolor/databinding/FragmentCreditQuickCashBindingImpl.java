/*
 * Binds the quick-cash credit fragment's views to typed fields. A static table assigns eleven view
 * ids to slots in the array that mapBindings fills, and the constructor casts those slots and
 * hands them to the parent class. The layout has no variables and no observed fields, so the dirty
 * flag only records whether the first binding pass is still due. The constructor marks it dirty
 * and asks for a rebind, and executeBindings clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCreditQuickCashBindingImpl extends FragmentCreditQuickCashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array. Slot 0 is reserved for the root
        // ConstraintLayout, so these ids use slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.imageView45, 2);
        sViewsWithIds.put(R.id.progress_lay, 3);
        sViewsWithIds.put(R.id.progress_title_tv, 4);
        sViewsWithIds.put(R.id.progress_text_tv, 5);
        sViewsWithIds.put(R.id.data_lay, 6);
        sViewsWithIds.put(R.id.limmit_ok_layout, 7);
        sViewsWithIds.put(R.id.main_text_tv, 8);
        sViewsWithIds.put(R.id.tv_limmit, 9);
        sViewsWithIds.put(R.id.no_limmit_tv, 10);
        sViewsWithIds.put(R.id.tvAction, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditQuickCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the root at slot 0 plus the eleven mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreditQuickCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast reads the slot sViewsWithIds
        // gave that view; for example, bindings[1] holds the view whose id is toolbarView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Field initializers have already set every bit by this point. Narrowing the flag to the
        // single bit 0x1 keeps hasPendingBindings true until executeBindings runs.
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
            // Stores nothing and returns true for any variableId and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no view values are computed
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
