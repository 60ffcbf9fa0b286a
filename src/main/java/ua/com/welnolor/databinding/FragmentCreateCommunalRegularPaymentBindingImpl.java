/*
 * Wires an inflated layout to typed view references and keeps a dirty flag for rebinding. A static
 * table maps 26 view ids to slots 1 to 26 of the array that mapBindings fills from the root view,
 * and slot 0 holds the root ConstraintLayout. The public constructor builds that array and hands
 * it to the private one. The private constructor casts each slot into the superclass fields, tags
 * the root and calls invalidateAll. No variables or observed fields are bound, so mDirtyFlags is
 * the only state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCreateCommunalRegularPaymentBindingImpl extends FragmentCreateCommunalRegularPaymentBinding  {

    /**
     * Stays null, so mapBindings collects no included sub-layout bindings for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slots run from 1 to 26, and
     * slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.ivEnd, 5);
        sViewsWithIds.put(R.id.ivAdditional, 6);
        sViewsWithIds.put(R.id.constraintLayout32, 7);
        sViewsWithIds.put(R.id.cardFromView, 8);
        sViewsWithIds.put(R.id.alternativeCardTv, 9);
        sViewsWithIds.put(R.id.alternativeCardInfoTv, 10);
        sViewsWithIds.put(R.id.limitSwitch, 11);
        sViewsWithIds.put(R.id.cardFromAlternativeView, 12);
        sViewsWithIds.put(R.id.regularityLv, 13);
        sViewsWithIds.put(R.id.imageView8, 14);
        sViewsWithIds.put(R.id.textView181, 15);
        sViewsWithIds.put(R.id.imageView9, 16);
        sViewsWithIds.put(R.id.regularityTv, 17);
        sViewsWithIds.put(R.id.regularityDateTv, 18);
        sViewsWithIds.put(R.id.strokeView, 19);
        sViewsWithIds.put(R.id.resetTv, 20);
        sViewsWithIds.put(R.id.toEmailTv, 21);
        sViewsWithIds.put(R.id.emailSwitch, 22);
        sViewsWithIds.put(R.id.emailContainer, 23);
        sViewsWithIds.put(R.id.email, 24);
        sViewsWithIds.put(R.id.next_lay, 25);
        sViewsWithIds.put(R.id.nextBtn, 26);
    }
    /**
     * The root from slot 0 has no superclass field, so this class keeps its own reference to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateCommunalRegularPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 id slots; a slot number of 27 or more would fall outside
        // the array that mapBindings allocates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCommunalRegularPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. The casts follow the
        // superclass parameter order, not slot order: the first argument is slot 10, and the
        // toolbar is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[12]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[23]
            , (android.widget.Switch) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Switch) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the root so later lookups from that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer runs after super returns and before this body, so this
        // call replaces the all-ones start value with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class is synchronized on this object, so
        // callers and executeBindings see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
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
            // With no bound expressions, a pass only resets the flags, so hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
