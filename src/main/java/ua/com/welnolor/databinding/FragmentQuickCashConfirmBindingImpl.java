/*
 * Concrete binding for the quick cash confirmation layout. The static id table tells mapBindings
 * where to put each of 13 id-bearing views in a 14-slot array, and the constructor casts those
 * slots into the base fields. The layout has no variables, includes or observed fields, so the
 * dirty flag only records that a first pass is due, and executeBindings just clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentQuickCashConfirmBindingImpl extends FragmentQuickCashConfirmBinding {

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 13 by id; slot 0 is the root FrameLayout, held in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vScroll, 1);
        sViewsWithIds.put(R.id.glStart, 2);
        sViewsWithIds.put(R.id.glEnd, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.vPaymentsContainer, 5);
        sViewsWithIds.put(R.id.rvPayments, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.edsLinkTV, 9);
        sViewsWithIds.put(R.id.otpText, 10);
        sViewsWithIds.put(R.id.otpView, 11);
        sViewsWithIds.put(R.id.tvCancel, 12);
        sViewsWithIds.put(R.id.nextButton, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentQuickCashConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCashConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing here is observed. The casts follow the base's alphabetical
        // parameter order, so the slot numbers jump (9, 3, 2, 4, ...) and each must match the
        // table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.emoji.widget.EmojiTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (ua.com.welnolor.apcore.components.OtpView2) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag; setting it and requesting a rebind keeps hasPendingBindings true until
     * executeBindings runs.
     */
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
        return true;
    }

    /**
     * Returns false for every field, since none is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view property is set from data here, so a rebind leaves the screen
     * unchanged.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
