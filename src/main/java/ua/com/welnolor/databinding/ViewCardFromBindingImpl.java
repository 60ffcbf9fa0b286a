/*
 * Fills ViewCardFromBinding's view fields from an inflated view_card_from hierarchy. The public
 * constructor has mapBindings walk the root into a 12-slot array, placing the root at slot 0 and
 * each view listed in sViewsWithIds at its index. The private constructor casts those slots into
 * the base-class arguments. A single dirty-flag field drives the rebind cycle, and with no
 * variables or observables, executeBindings only clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class ViewCardFromBindingImpl extends ViewCardFromBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTitleContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCardIconHeader, 3);
        sViewsWithIds.put(R.id.tvCardNameHeader, 4);
        sViewsWithIds.put(R.id.tvCardBalanceHeader, 5);
        sViewsWithIds.put(R.id.clCardToExpand, 6);
        sViewsWithIds.put(R.id.ivCardIcon, 7);
        sViewsWithIds.put(R.id.tvCardName, 8);
        sViewsWithIds.put(R.id.tvCardNumber, 9);
        sViewsWithIds.put(R.id.tvCardBalance, 10);
        sViewsWithIds.put(R.id.ivChooseCard, 11);
    }

    public ViewCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven ids. For example, tvCardNumber sits at slot 9 and becomes the
        // eleventh argument to super, so the map, this count and the cast order must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // mlCardFrom is slot 0, the root, so the root's tag is cleared before setRootTag records
        // this binding on it.
        this.mlCardFrom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; hasPendingBindings reports it and
                // executeBindings sets it back to 0.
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
        // Stores nothing; true is returned for any id.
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
