/*
 * Concrete binding for fragment_installment_confirm_start. A static table gives each of 27 view
 * ids a slot from 1 to 27, the public constructor walks the inflated tree into a 28-slot array,
 * and the private constructor casts each slot and passes it to
 * FragmentInstallmentConfirmStartBinding in that class's parameter order. The layout binds no
 * variables or observed fields. The update cycle is therefore just a dirty flag set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each step synchronized
 * on this instance.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallmentConfirmStartBindingImpl extends FragmentInstallmentConfirmStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no include tags are expanded into child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the field order, so the private constructor must read the
        // matching index. For example, toolbarView is slot 1 and is passed up as bindings[1] in
        // nineteenth place.
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.constraintLayout2, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.summ_credit, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.amount_loan_tv, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.srock_vip, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.srok_amount, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.monthly_tv, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.moth_pay_value, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.moth_date, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.comisPercentTv, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.percentTv, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.mlCardFrom, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.clCardToExpand, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCardIcon, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCardName, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCardBalance, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivChooseCard, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCardNumber, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitle, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCardNumberTitle, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCardDescription, 21);
        sViewsWithIds.put(ua.com.welnolor.R.id.vDisableCard, 22);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitleConfirm, 23);
        sViewsWithIds.put(ua.com.welnolor.R.id.earlyLay, 24);
        sViewsWithIds.put(ua.com.welnolor.R.id.earlyTv, 25);
        sViewsWithIds.put(ua.com.welnolor.R.id.nextButtonContainer, 26);
        sViewsWithIds.put(ua.com.welnolor.R.id.nextButton, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set means a rebind is pending from the start. The constructor's invalidateAll then
     * sets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInstallmentConfirmStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slot 0 for the root plus slots 1 to 27. mapBindings fills each slot whose view
        // id appears in sViewsWithIds and places the tagged root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentInstallmentConfirmStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are declared. Each cast must match the real view class in its
        // slot, or construction fails with ClassCastException. bindings[22] is cast only to View,
        // so any view class with id vDisableCard is accepted.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[22]
            );
        // Slot 0 holds the root ConstraintLayout, which is separate from constraintLayout2 in slot
        // 2 and from the other layout fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag. setRootTag then lets the root view lead back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Only executeBindings brings the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, so callers get true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this always reports no
        // change.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update. The views keep whatever state callers gave
            // them.
            mDirtyFlags = 0;
        }
    }
}
