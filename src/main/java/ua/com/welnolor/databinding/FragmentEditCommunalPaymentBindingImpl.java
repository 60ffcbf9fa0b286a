/*
 * Binds the edit-communal-payment layout. A static table gives each view that has an id its own
 * slot. The constructor collects the views into an array through mapBindings, passes them to the
 * parent constructor's typed fields, and then marks the binding dirty. The layout carries no
 * variables and no observed fields, so a rebind only clears the dirty flags. Every read and write
 * of mDirtyFlags happens while holding the lock on this object.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentEditCommunalPaymentBindingImpl extends FragmentEditCommunalPaymentBinding  {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 35, and slot 0 is kept for the root ConstraintLayout, which
        // is why mapBindings below is asked for 36 slots. If a number here changes, the matching
        // index in the constructor casts must change with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.ivEnd, 4);
        sViewsWithIds.put(R.id.ivAdditional, 5);
        sViewsWithIds.put(R.id.constraintLayout32, 6);
        sViewsWithIds.put(R.id.tvPaymentTypeTxt, 7);
        sViewsWithIds.put(R.id.linearLayout6, 8);
        sViewsWithIds.put(R.id.constantSumTv, 9);
        sViewsWithIds.put(R.id.byDebtTv, 10);
        sViewsWithIds.put(R.id.amountLay, 11);
        sViewsWithIds.put(R.id.limitLay, 12);
        sViewsWithIds.put(R.id.limitTv, 13);
        sViewsWithIds.put(R.id.limitAmountSwitch, 14);
        sViewsWithIds.put(R.id.inputLimitSumLay, 15);
        sViewsWithIds.put(R.id.amountLimitInput, 16);
        sViewsWithIds.put(R.id.textCurrencyLimit, 17);
        sViewsWithIds.put(R.id.amountLimitErrorTv, 18);
        sViewsWithIds.put(R.id.infoLimitTxt, 19);
        sViewsWithIds.put(R.id.constantAmountLay, 20);
        sViewsWithIds.put(R.id.textView18, 21);
        sViewsWithIds.put(R.id.amountInput, 22);
        sViewsWithIds.put(R.id.amountErrorTv, 23);
        sViewsWithIds.put(R.id.textCurrency, 24);
        sViewsWithIds.put(R.id.cardFromView, 25);
        sViewsWithIds.put(R.id.alternativeCardTv, 26);
        sViewsWithIds.put(R.id.alternativeCardInfoTv, 27);
        sViewsWithIds.put(R.id.limitSwitch, 28);
        sViewsWithIds.put(R.id.cardFromAlternativeView, 29);
        sViewsWithIds.put(R.id.toEmailTv, 30);
        sViewsWithIds.put(R.id.emailSwitch, 31);
        sViewsWithIds.put(R.id.emailContainer, 32);
        sViewsWithIds.put(R.id.email, 33);
        sViewsWithIds.put(R.id.next_lay, 34);
        sViewsWithIds.put(R.id.nextBtn, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * This public constructor maps the root's view tree into a 36-element array and delegates to
     * the private constructor.
     */
    public FragmentEditCommunalPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to its view type in the parameter order the parent constructor
     * expects, for example bindings[27] becomes the first TextView and bindings[1] becomes the
     * Toolbar. The leading 0 says that no local fields are observed.
     */
    private FragmentEditCommunalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[29]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[32]
            , (android.widget.Switch) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Switch) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Switch) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * Resets the flags to the single base bit 0x1 and asks for a rebind. The assignment is made
     * under the lock so that it cannot interleave with a concurrent executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set. For example, it returns true right after
     * construction (0x1) until executeBindings zeroes the flags.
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
     * Accepts any variable id and returns true without storing anything, because the layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so nothing can dirty this
     * binding from outside.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; this binding gives no view a value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
