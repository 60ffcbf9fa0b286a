/*
 * Concrete binding for regular_template_item. It finds every view that has an id in one pass over
 * the inflated tree, hands those views to the parent's fields, and then runs the library's
 * dirty-flag cycle, which in this layout has nothing to bind. The static id table decides which
 * array slot each view lands in, and the private constructor reads those slots back in the
 * parent's parameter order. invalidateAll, hasPendingBindings and executeBindings share the single
 * mDirtyFlags word, always touching it under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class RegularTemplateItemBindingImpl extends RegularTemplateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included bindings are set up.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 through 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.templateName, 2);
        sViewsWithIds.put(R.id.scShow, 3);
        sViewsWithIds.put(R.id.templateCompany, 4);
        sViewsWithIds.put(R.id.balanceTitleTv, 5);
        sViewsWithIds.put(R.id.balanceTv, 6);
        sViewsWithIds.put(R.id.dateTv, 7);
        sViewsWithIds.put(R.id.ivInfo, 8);
        sViewsWithIds.put(R.id.sumLauout, 9);
        sViewsWithIds.put(R.id.lineSeparator, 10);
        sViewsWithIds.put(R.id.accountNumberTxt, 11);
        sViewsWithIds.put(R.id.accountNumber, 12);
        sViewsWithIds.put(R.id.lineSeparator2, 13);
        sViewsWithIds.put(R.id.fundsTxt, 14);
        sViewsWithIds.put(R.id.linearLayout6, 15);
        sViewsWithIds.put(R.id.constantSumTv, 16);
        sViewsWithIds.put(R.id.byDebtTv, 17);
        sViewsWithIds.put(R.id.constLimitLay, 18);
        sViewsWithIds.put(R.id.nextPaymentLimitTxt, 19);
        sViewsWithIds.put(R.id.limitTv, 20);
        sViewsWithIds.put(R.id.limitSwitch, 21);
        sViewsWithIds.put(R.id.limitLay, 22);
        sViewsWithIds.put(R.id.amountLimitInput, 23);
        sViewsWithIds.put(R.id.textCurrencyLimit, 24);
        sViewsWithIds.put(R.id.amountLimitErrorTv, 25);
        sViewsWithIds.put(R.id.infoLimitTxt, 26);
        sViewsWithIds.put(R.id.constantAmountLay, 27);
        sViewsWithIds.put(R.id.textView18, 28);
        sViewsWithIds.put(R.id.amountInput, 29);
        sViewsWithIds.put(R.id.amountErrorTv, 30);
        sViewsWithIds.put(R.id.textCurrency, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RegularTemplateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 is the root slot plus the 31 ids in sViewsWithIds. It must stay one
        // above the highest slot number, 31, or that slot would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RegularTemplateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's sorted parameter order, not slot order. For example, the
        // first argument, accountNumber, is read from slot 12, the slot sViewsWithIds gave
        // R.id.accountNumber. The 0 for local fields matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Switch) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            );
        // The root comes from slot 0. This cast throws ClassCastException if the layout's root
        // element is ever changed to a type other than ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, after which setRootTag stores this binding on the root view
        // so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer setting mDirtyFlags to all ones runs after super returns and
        // before this body, so this call leaves it at 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag and reading it in hasPendingBindings both lock on this, so a rebind
        // requested from one thread is seen by another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the constructor ends
     * with invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as accepted and drops the value, since this binding keeps no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so an observed-field change never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only resets the flags to 0, which ends the pending state. No view is written.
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
