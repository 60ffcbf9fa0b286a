/*
 * Binds the credit-limits fragment layout. The sixteen id-bearing views are mapped to fixed slots,
 * the library fills a slot array from the view tree, and the constructor reorders those slots into
 * the superclass's typed fields. Nothing is bound to data, so the only state is a dirty-flag word
 * that marks whether a binding pass is still owed.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentCreditLimitsBindingImpl extends FragmentCreditLimitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers begin at 1 because slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.tvTotalLimitTxt, 4);
        sViewsWithIds.put(R.id.tvTotalLimit, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.limitTransfersTv1, 7);
        sViewsWithIds.put(R.id.recyclerView2, 8);
        sViewsWithIds.put(R.id.limitTransfersTv, 9);
        sViewsWithIds.put(R.id.moveLimitsBtn, 10);
        sViewsWithIds.put(R.id.imageView15, 11);
        sViewsWithIds.put(R.id.transferLimitBtnTv, 12);
        sViewsWithIds.put(R.id.imageView16, 13);
        sViewsWithIds.put(R.id.blackView, 14);
        sViewsWithIds.put(R.id.ivClose, 15);
        sViewsWithIds.put(R.id.btnAccept, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditLimitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots are needed: one for the root and one for each of the sixteen ids, so the
        // top index, 16, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreditLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass fields, not slot order. blackView lives in slot 14
        // yet comes first, and tvTotalLimitTxt in slot 4 comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root keeps a private reference because the superclass exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must follow the tag clearing so the root ends up carrying this binding.
        setRootTag(root);
        // Schedules one initial pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for the whole layout, and hasPendingBindings only tests
                // whether the word is nonzero.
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
            // No variables are declared, so any id is reported as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags change. After this, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
