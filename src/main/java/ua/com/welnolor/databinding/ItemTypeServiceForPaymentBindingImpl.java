/*
 * Concrete binding for item_type_service_for_payment: it locates the layout's views once, hands
 * them to the parent's fields, and tracks a single dirty flag. The static sViewsWithIds table
 * tells mapBindings which array slot each view id goes into, and the private constructor casts
 * those slots to the parent's field types. No variables are stored and executeBindings sets no
 * view properties, so a rebind scheduled by invalidateAll only clears the flag.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemTypeServiceForPaymentBindingImpl extends ItemTypeServiceForPaymentBinding {

    /**
     * Null because mapBindings is given no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. The indexes run from 1
        // to 22, which leaves 0 for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.ivServiceType, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.scShow, 5);
        sViewsWithIds.put(R.id.tvService, 6);
        sViewsWithIds.put(R.id.tvBalance, 7);
        sViewsWithIds.put(R.id.tvDebtDate, 8);
        sViewsWithIds.put(R.id.ivInfo, 9);
        sViewsWithIds.put(R.id.vHiddenContainer, 10);
        sViewsWithIds.put(R.id.tvAccountLabel, 11);
        sViewsWithIds.put(R.id.tvAccountNumber, 12);
        sViewsWithIds.put(R.id.tvAmountLabel, 13);
        sViewsWithIds.put(R.id.tiSum, 14);
        sViewsWithIds.put(R.id.etSum, 15);
        sViewsWithIds.put(R.id.tv_error, 16);
        sViewsWithIds.put(R.id.tvCurrency, 17);
        sViewsWithIds.put(R.id.vCountersContainer, 18);
        sViewsWithIds.put(R.id.llAddCounter, 19);
        sViewsWithIds.put(R.id.tvAddCounter, 20);
        sViewsWithIds.put(R.id.llStateMessage, 21);
        sViewsWithIds.put(R.id.tvStateMessage, 22);
    }

    public ItemTypeServiceForPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the 22 mapped views plus the root at index 0. Mapping a new id
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemTypeServiceForPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the index order. For
        // example, the third argument, etSum, is bindings[15] because R.id.etSum maps to 15. The 0
        // is the local field count, since no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // mapBindings has already read the root's plain tag, so it is cleared. setRootTag then
        // stores this binding on the root, so a later bind on the same view returns this instance.
        this.clContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses. It replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held. The id and value are ignored and true is returned on every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads. After this it returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
