/*
 * Binds the registration-info form layout to typed view fields and runs an empty rebind cycle for
 * it. The public constructor has the library's mapBindings walk the inflated tree into a 41-slot
 * array. Slot 0 holds the root ConstraintLayout and slots 1 to 40 follow the id-to-index table
 * built in the static block. The private constructor casts each slot and hands it to the
 * superclass in a fixed order. No binding variables or observed fields exist, so the dirty flags
 * only mark and clear one bit: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentAcquiringFillRegistrationInfoBindingImpl extends FragmentAcquiringFillRegistrationInfoBinding {

    /**
     * Stays null because no included sub-layouts are passed to mapBindings, so every slot is
     * filled from the id table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array; the root is read from
     * slot 0, so the table starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 40 with no gaps. Adding a view means adding an entry here, raising
        // the array size passed to mapBindings to one more than the highest index, and inserting
        // the matching cast in the super call.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.tvNameTitle, 2);
        sViewsWithIds.put(R.id.inputLayout, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.tvNameError, 5);
        sViewsWithIds.put(R.id.tvNameDesc, 6);
        sViewsWithIds.put(R.id.addressGroup, 7);
        sViewsWithIds.put(R.id.tvAddressTitle, 8);
        sViewsWithIds.put(R.id.cvAddressContainer, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.ivDelete, 11);
        sViewsWithIds.put(R.id.ivMap, 12);
        sViewsWithIds.put(R.id.tvAddressInfo, 13);
        sViewsWithIds.put(R.id.tvEmailTitle, 14);
        sViewsWithIds.put(R.id.inputEmail, 15);
        sViewsWithIds.put(R.id.etEmail, 16);
        sViewsWithIds.put(R.id.tvEmailError, 17);
        sViewsWithIds.put(R.id.ivDeleteEmail, 18);
        sViewsWithIds.put(R.id.tvEmailDesc, 19);
        sViewsWithIds.put(R.id.tvActivityTitle, 20);
        sViewsWithIds.put(R.id.cvActivityContainer, 21);
        sViewsWithIds.put(R.id.tvActivity, 22);
        sViewsWithIds.put(R.id.ivChooser, 23);
        sViewsWithIds.put(R.id.tvActivityDesc, 24);
        sViewsWithIds.put(R.id.cbContacts, 25);
        sViewsWithIds.put(R.id.tvContactTitle, 26);
        sViewsWithIds.put(R.id.ivContactsInfo, 27);
        sViewsWithIds.put(R.id.llContactInfo, 28);
        sViewsWithIds.put(R.id.tvContactPhoneTitle, 29);
        sViewsWithIds.put(R.id.inputLayoutContactPhone, 30);
        sViewsWithIds.put(R.id.etContactPhone, 31);
        sViewsWithIds.put(R.id.ivContacts, 32);
        sViewsWithIds.put(R.id.tvPhoneError, 33);
        sViewsWithIds.put(R.id.tvContactNameTitle, 34);
        sViewsWithIds.put(R.id.inputLayoutContactName, 35);
        sViewsWithIds.put(R.id.etContactName, 36);
        sViewsWithIds.put(R.id.toolBar, 37);
        sViewsWithIds.put(R.id.ivCompanyTypeImage, 38);
        sViewsWithIds.put(R.id.tvCompanyName, 39);
        sViewsWithIds.put(R.id.viewBottom, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAcquiringFillRegistrationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 is the root slot plus the 40 mapped ids; a smaller size would leave high indices
        // without room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentAcquiringFillRegistrationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, matching onFieldChange, which handles
        // none. Casts must follow the superclass parameter order exactly: bindings[7], registered
        // for R.id.addressGroup, is passed first as a Group. Many arguments share a type, such as
        // the text views, so a wrong index compiles but wires the wrong view to a field; a type
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (ua.com.welnolor.views.LargeToolbar) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.compose.ui.platform.ComposeView) bindings[40]
            );
        // The root is kept in its own field because no superclass field receives slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used the tree, before setRootTag attaches
        // this binding to the root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under this object's monitor because requestRebind and
        // hasPendingBindings may run on different threads. 0x1L is the only bit this class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with every bit set, so this returns true even before the constructor's
        // invalidateAll, and stays true until executeBindings resets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so nothing is stored and every variableId is
        // reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; no view property is written, because no expressions are
        // bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Always false, so no field change ever schedules a rebind; this matches the local field count
     * of 0 given to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
