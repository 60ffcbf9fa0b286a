/*
 * Concrete binding for no_token_fragment_reissue. It finds the layout's views once through a
 * static table that maps view IDs to slots, then hands them to the parent constructor. It drives
 * rebinding with a single dirty-flag field. No variable is stored and no field is observed, so
 * executeBindings only clears the flags. The constructor ends with invalidateAll, which marks the
 * binding dirty and requests a rebind.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class NoTokenFragmentReissueBindingImpl extends NoTokenFragmentReissueBinding  {

    /**
     * A null value for included layouts tells mapBindings that this layout has none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance and filled once in the static block, before any constructor can
     * read it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its slot in the array that mapBindings fills, with slot 0 kept for the
        // root, so the slots run from 1 to 16. For example, R.id.imageView591 maps to 3, and
        // bindings[3] becomes the parent's imageView591 argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout13, 1);
        sViewsWithIds.put(R.id.imageView76, 2);
        sViewsWithIds.put(R.id.imageView591, 3);
        sViewsWithIds.put(R.id.imageView592, 4);
        sViewsWithIds.put(R.id.textView130, 5);
        sViewsWithIds.put(R.id.tvUnik, 6);
        sViewsWithIds.put(R.id.textView131, 7);
        sViewsWithIds.put(R.id.imageView63, 8);
        sViewsWithIds.put(R.id.pan_tv_txt, 9);
        sViewsWithIds.put(R.id.textView133, 10);
        sViewsWithIds.put(R.id.design_lay, 11);
        sViewsWithIds.put(R.id.cvSmallCardContainer, 12);
        sViewsWithIds.put(R.id.imageView78, 13);
        sViewsWithIds.put(R.id.tv_item, 14);
        sViewsWithIds.put(R.id.imageView79, 15);
        sViewsWithIds.put(R.id.tvMainScreen1, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NoTokenFragmentReissueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root in slot 0 plus the 16 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NoTokenFragmentReissueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so slot 1
        // comes first, then slots 12 and 11. The 0 means no observable local fields, which matches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root ConstraintLayout; setRootTag then links root to this binding so it
        // can be retrieved from the view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts with all 64 bits set, and every read and write of it in this class
        // happens inside synchronized(this).
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind then schedules a pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first invalidateAll.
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
        // No objects are observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            // hasPendingBindings then returns false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
