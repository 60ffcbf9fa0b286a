/*
 * Binds a payment-form layout (phone number input, target card row, amount field with preset sums,
 * source card view, regularity row and a next button) to the typed view fields of its superclass.
 * A static table gives each view id a slot. mapBindings walks the inflated tree to fill a 46-slot
 * array, and the private constructor passes those slots to the superclass in its parameter order.
 * The layout has no variables and no observed fields, so the only binding state is one dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCreateMobRegularPaymentBindingImpl extends FragmentCreateMobRegularPaymentBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because it
        // holds the root. For example R.id.amountInput maps to 23, so the EditText carrying that
        // id ends up in bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.ivEnd, 5);
        sViewsWithIds.put(R.id.ivAdditional, 6);
        sViewsWithIds.put(R.id.constraintLayout32, 7);
        sViewsWithIds.put(R.id.textView17, 8);
        sViewsWithIds.put(R.id.constraintLayout31, 9);
        sViewsWithIds.put(R.id.phoneNumberInput, 10);
        sViewsWithIds.put(R.id.cardToLay, 11);
        sViewsWithIds.put(R.id.ivCardIcon, 12);
        sViewsWithIds.put(R.id.tvCardName, 13);
        sViewsWithIds.put(R.id.ivChooseCard, 14);
        sViewsWithIds.put(R.id.tvCardNumber, 15);
        sViewsWithIds.put(R.id.errorInputPhoneTv, 16);
        sViewsWithIds.put(R.id.linearLayout5, 17);
        sViewsWithIds.put(R.id.imageView5, 18);
        sViewsWithIds.put(R.id.errorInputCardTv, 19);
        sViewsWithIds.put(R.id.rvTemplates, 20);
        sViewsWithIds.put(R.id.amountContainer, 21);
        sViewsWithIds.put(R.id.textView18, 22);
        sViewsWithIds.put(R.id.amountInput, 23);
        sViewsWithIds.put(R.id.textCurrency, 24);
        sViewsWithIds.put(R.id.sumsLay, 25);
        sViewsWithIds.put(R.id.sumTv250, 26);
        sViewsWithIds.put(R.id.sumTv100, 27);
        sViewsWithIds.put(R.id.sumTv50, 28);
        sViewsWithIds.put(R.id.errorInputAmountTv, 29);
        sViewsWithIds.put(R.id.textView19, 30);
        sViewsWithIds.put(R.id.cardFromView, 31);
        sViewsWithIds.put(R.id.regularityLv, 32);
        sViewsWithIds.put(R.id.imageView8, 33);
        sViewsWithIds.put(R.id.textView181, 34);
        sViewsWithIds.put(R.id.imageView9, 35);
        sViewsWithIds.put(R.id.flRegularity, 36);
        sViewsWithIds.put(R.id.regularityTv, 37);
        sViewsWithIds.put(R.id.regularityDateTv, 38);
        sViewsWithIds.put(R.id.strokeView, 39);
        sViewsWithIds.put(R.id.resetTv, 40);
        sViewsWithIds.put(R.id.constraintLayout26, 41);
        sViewsWithIds.put(R.id.ivError, 42);
        sViewsWithIds.put(R.id.tvTimeTxt, 43);
        sViewsWithIds.put(R.id.next_lay, 44);
        // The highest slot is 45, which is why the constructor asks mapBindings for 46 entries.
        sViewsWithIds.put(R.id.nextBtn, 45);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, the only
     * bit this class uses, and 0 means no binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateMobRegularPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping has to happen before the superclass constructor runs, since its view fields are
        // final and filled from the returned array; the size 46 must stay above the largest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentCreateMobRegularPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, as no observable fields are watched. Each later argument
        // casts the slot that sViewsWithIds gave to the view the matching superclass parameter
        // expects, e.g. bindings[23] for amountInput; a slot whose view has a different class
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[36]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            );
        // Slot 0 holds the layout root; no superclass parameter receives it, so it is kept in this
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so later lookups of the binding for that view return this
        // object instead of mapping the tree again.
        setRootTag(root);
        // Last step of construction: sets the dirty flag and schedules the first binding pass, so
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this object's lock because invalidation and binding can run on
        // different threads; requestRebind is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and returns true without storing the value; the layout declares
        // no variables for it to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound variables, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
