/*
 * Fills ViewCardInfoBinding's seventeen view fields from an inflated view_card_info hierarchy. The
 * public constructor has mapBindings walk the root into a 17-slot array, putting the root at slot
 * 0 and each view in sViewsWithIds at its listed index. The private constructor casts those slots
 * into the base-class arguments in parameter order. A single dirty-flag field carries the rebind
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, since
 * there are no variables or observables to apply.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class ViewCardInfoBindingImpl extends ViewCardInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 16 are unique and leave slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCardInfo, 1);
        sViewsWithIds.put(R.id.flCardNumber, 2);
        sViewsWithIds.put(R.id.blurredCardNumber, 3);
        sViewsWithIds.put(R.id.tvCardNumber, 4);
        sViewsWithIds.put(R.id.ivExpInfo, 5);
        sViewsWithIds.put(R.id.flCardExpireDate, 6);
        sViewsWithIds.put(R.id.blurredCardExpireDate, 7);
        sViewsWithIds.put(R.id.tvCardExpireDate, 8);
        sViewsWithIds.put(R.id.flCardCVV, 9);
        sViewsWithIds.put(R.id.blurredCardCVV, 10);
        sViewsWithIds.put(R.id.flCVVContainer, 11);
        sViewsWithIds.put(R.id.tvCardCVV, 12);
        sViewsWithIds.put(R.id.ivShowCVV, 13);
        sViewsWithIds.put(R.id.flIban, 14);
        sViewsWithIds.put(R.id.blurredIban, 15);
        sViewsWithIds.put(R.id.tvIban, 16);
    }

    public ViewCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen ids. For example, blurredIban is put at slot 15 and reaches
        // super as the fourth argument, so the map, the count and the cast order have to change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[10]
            , (eightbitlab.com.blurview.BlurView) bindings[7]
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (eightbitlab.com.blurview.BlurView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // cvCardSkin is slot 0, the root, so its tag is cleared before setRootTag records this
        // binding on it.
        this.cvCardSkin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending; executeBindings has no views to
                // update and only resets it to 0.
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
}
