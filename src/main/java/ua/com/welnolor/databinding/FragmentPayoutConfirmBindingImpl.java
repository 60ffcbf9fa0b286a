/*
 * Concrete binding for fragment_payout_confirm. It finds every view with an ID in one pass and
 * hands them to the parent's constructor. A static table maps view IDs to slots of the array that
 * mapBindings fills, with slot 0 kept for the root ConstraintLayout, and the constructor casts
 * each slot to its field type. The layout declares no variables or observed fields. So the cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears one flag and never
 * writes to a view.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentPayoutConfirmBindingImpl extends FragmentPayoutConfirmBinding {

    /**
     * With no included layouts, mapBindings receives null and resolves none.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are slots 1 to 28 of the bindings array. Each ID must appear
     * once, or two fields would receive the same view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout8, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.imageView522, 3);
        sViewsWithIds.put(R.id.title_system2, 4);
        sViewsWithIds.put(R.id.constraintLayout10, 5);
        sViewsWithIds.put(R.id.frameLayout10, 6);
        sViewsWithIds.put(R.id.textView116, 7);
        sViewsWithIds.put(R.id.textView119, 8);
        sViewsWithIds.put(R.id.textView118, 9);
        sViewsWithIds.put(R.id.textView124, 10);
        sViewsWithIds.put(R.id.transfer_number, 11);
        sViewsWithIds.put(R.id.transfer_sum, 12);
        sViewsWithIds.put(R.id.country_send, 13);
        sViewsWithIds.put(R.id.sender_name, 14);
        sViewsWithIds.put(R.id.constraintLayout11, 15);
        sViewsWithIds.put(R.id.cardFromView, 16);
        sViewsWithIds.put(R.id.constraintLayout12, 17);
        sViewsWithIds.put(R.id.button_info_comiss, 18);
        sViewsWithIds.put(R.id.frameLayout20, 19);
        sViewsWithIds.put(R.id.textView1161, 20);
        sViewsWithIds.put(R.id.textView117, 21);
        sViewsWithIds.put(R.id.textView1181, 22);
        sViewsWithIds.put(R.id.sum_transf, 23);
        sViewsWithIds.put(R.id.sum_req, 24);
        sViewsWithIds.put(R.id.exchange_rate, 25);
        sViewsWithIds.put(R.id.checkBox3, 26);
        sViewsWithIds.put(R.id.check_dog_text, 27);
        sViewsWithIds.put(R.id.button_get_pay, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayoutConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots hold the root plus the 28 IDs in the table. For example, R.id.button_get_pay
        // maps to 28, so bindings[28] becomes buttonGetPay, the first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPayoutConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view, so
        // the library can find the binding from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules executePendingBindings for a later frame
        // rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, and the constructor's invalidateAll sets it to
            // 1. So this returns true until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the ID and value are discarded and every call reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; there are no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
