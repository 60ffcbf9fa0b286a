/*
 * Binds the SEPA layout to FragmentSepaBinding's fields with no data variables. The static table
 * gives each of 29 view ids a slot in the array that mapBindings fills, and the private
 * constructor passes those slots to the base constructor in its parameter order. mDirtyFlags is
 * guarded by synchronized blocks: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings resets it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentSepaBindingImpl extends FragmentSepaBinding  {

    /**
     * Null because no included layouts are resolved here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index; slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 29, so the bindings array needs 30 entries.
        sViewsWithIds.put(R.id.constraintLayout16, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivEnd, 3);
        sViewsWithIds.put(R.id.ivAdditional, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.imageView69, 6);
        sViewsWithIds.put(R.id.constraintLayout14, 7);
        sViewsWithIds.put(R.id.cardFromView, 8);
        sViewsWithIds.put(R.id.imageView67, 9);
        sViewsWithIds.put(R.id.tv_convert, 10);
        sViewsWithIds.put(R.id.no_card_info, 11);
        sViewsWithIds.put(R.id.constraintLayout20, 12);
        sViewsWithIds.put(R.id.tvpopular, 13);
        sViewsWithIds.put(R.id.appCompatTextView, 14);
        sViewsWithIds.put(R.id.iban_tv, 15);
        sViewsWithIds.put(R.id.ivIbanCopy, 16);
        sViewsWithIds.put(R.id.appCompatTextView2, 17);
        sViewsWithIds.put(R.id.bic, 18);
        sViewsWithIds.put(R.id.ivBicCopy, 19);
        sViewsWithIds.put(R.id.appCompatTextView3, 20);
        sViewsWithIds.put(R.id.acc_holder_name, 21);
        sViewsWithIds.put(R.id.ivNameCopy, 22);
        sViewsWithIds.put(R.id.appCompatTextView4, 23);
        sViewsWithIds.put(R.id.bank, 24);
        sViewsWithIds.put(R.id.ivBankCopy, 25);
        sViewsWithIds.put(R.id.appCompatTextView5, 26);
        sViewsWithIds.put(R.id.bank_address, 27);
        sViewsWithIds.put(R.id.ivBankAddressCopy, 28);
        sViewsWithIds.put(R.id.send_req, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSepaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the 29 mapped ids plus the root slot; a new mapped id needs this count and the
        // table updated together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSepaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot matching the base parameter at that position; for example the
        // first, accHolderName, takes bindings[21], the slot of R.id.acc_holder_name. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slot 0 is the root, which this cast expects to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving the binding tag set next.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so looking the binding up from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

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
