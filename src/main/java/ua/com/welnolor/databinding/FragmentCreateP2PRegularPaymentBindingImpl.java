/*
 * Binds the card-number payment layout to the fields declared by its superclass. sViewsWithIds
 * gives each of 40 view ids a slot from 1 to 40. mapBindings fills a 41-slot array from the
 * inflated tree with the root in slot 0, and the private constructor casts the slots into the
 * superclass parameter order. No variables or observed fields exist, so the one piece of state is
 * mDirtyFlags: set by invalidateAll at the end of construction, cleared by executeBindings, and
 * read by hasPendingBindings under the same lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCreateP2PRegularPaymentBindingImpl extends FragmentCreateP2PRegularPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts, so nothing is passed for them.
        sIncludes = null;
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
        // cardNumberInput takes slot 10, the slot the phone-number payment layout gives its phone
        // input. The constructor passes bindings[10] as the fourth view argument.
        sViewsWithIds.put(R.id.cardNumberInput, 10);
        sViewsWithIds.put(R.id.cardToLay, 11);
        sViewsWithIds.put(R.id.ivCardIcon, 12);
        sViewsWithIds.put(R.id.tvCardName, 13);
        sViewsWithIds.put(R.id.ivChooseCard, 14);
        sViewsWithIds.put(R.id.tvCardNumber, 15);
        sViewsWithIds.put(R.id.linearLayout5, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        // imageView4 sits in slot 18 and imageView5 in 17, yet the constructor passes 18 before 17
        // because arguments follow the superclass parameter order, not slot numbers.
        sViewsWithIds.put(R.id.imageView4, 18);
        sViewsWithIds.put(R.id.errorInputCardTv, 19);
        sViewsWithIds.put(R.id.rvTemplates, 20);
        sViewsWithIds.put(R.id.amountContainer, 21);
        sViewsWithIds.put(R.id.textView18, 22);
        sViewsWithIds.put(R.id.amountInput, 23);
        sViewsWithIds.put(R.id.textCurrency, 24);
        sViewsWithIds.put(R.id.errorInputAmountTv, 25);
        sViewsWithIds.put(R.id.textView19, 26);
        sViewsWithIds.put(R.id.cardFromView, 27);
        sViewsWithIds.put(R.id.regularityLv, 28);
        sViewsWithIds.put(R.id.imageView8, 29);
        sViewsWithIds.put(R.id.textView181, 30);
        sViewsWithIds.put(R.id.imageView9, 31);
        sViewsWithIds.put(R.id.regularityTv, 32);
        sViewsWithIds.put(R.id.regularityDateTv, 33);
        sViewsWithIds.put(R.id.strokeView, 34);
        sViewsWithIds.put(R.id.resetTv, 35);
        sViewsWithIds.put(R.id.constraintLayout26, 36);
        sViewsWithIds.put(R.id.ivError, 37);
        sViewsWithIds.put(R.id.tvTimeTxt, 38);
        sViewsWithIds.put(R.id.next_lay, 39);
        // nextBtn holds the top slot, 40, hence the array size of 41.
        sViewsWithIds.put(R.id.nextBtn, 40);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds -1 only until invalidateAll in the constructor sets 0x1; executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateP2PRegularPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the superclass constructor because the final view fields are
        // filled from the array it returns; 41 leaves room for slots 0 through 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentCreateP2PRegularPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Each argument must be the slot whose view matches
        // the parameter type; e.g. the CardFromNew parameter receives bindings[27], the slot of
        // R.id.cardFromView. A wrong slot either throws ClassCastException or, for two views of
        // one class, binds the wrong view silently.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[27]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            );
        // Slot 0, the root, has no superclass parameter and is held in this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so a later lookup for that view returns this
        // object.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the lock, then calls requestRebind outside it, so scheduling does not hold
        // the lock.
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
        // Returns true for every id without storing anything; there are no variables in this
        // layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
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
