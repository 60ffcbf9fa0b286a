/*
 * Supplies the concrete FragmentRegularPaymentDetailsBinding. A static table maps each view id to
 * a slot number, and ViewDataBinding.mapBindings walks the root view and fills a 57-slot array
 * using that table. The private constructor then casts each slot to the type the abstract parent
 * expects. After the views are stored, the root's tag is cleared, this binding is recorded on the
 * root, and a rebind is requested. The binding has no variables and observes no fields, so the
 * rebind cycle only moves the dirty flag from set to cleared; hasPendingBindings is true from
 * construction until the first executeBindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentRegularPaymentDetailsBindingImpl extends FragmentRegularPaymentDetailsBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are indexes into the bindings array. Index 0 is left for
        // the root view, so the entries run from 1 to 56.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.mopPayNumberLay, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
        sViewsWithIds.put(R.id.p2pLay, 7);
        sViewsWithIds.put(R.id.cardIv, 8);
        sViewsWithIds.put(R.id.tvCard, 9);
        sViewsWithIds.put(R.id.mopPayContactLay, 10);
        sViewsWithIds.put(R.id.imageView10, 11);
        sViewsWithIds.put(R.id.imageViewApple, 12);
        sViewsWithIds.put(R.id.tvContactName, 13);
        sViewsWithIds.put(R.id.tvContactPhone, 14);
        sViewsWithIds.put(R.id.p2pInternalLay, 15);
        sViewsWithIds.put(R.id.ivCardIcon, 16);
        sViewsWithIds.put(R.id.tvCardName, 17);
        sViewsWithIds.put(R.id.tvCardBalance, 18);
        sViewsWithIds.put(R.id.ivChooseCard, 19);
        sViewsWithIds.put(R.id.tvCardNumber, 20);
        sViewsWithIds.put(R.id.ivEnd, 21);
        sViewsWithIds.put(R.id.ivAdditional, 22);
        sViewsWithIds.put(R.id.constraintLayout32, 23);
        sViewsWithIds.put(R.id.textView18, 24);
        // Worked example: amountInput maps to slot 25. The constructor casts bindings[25] to
        // EditText and passes it as the first view argument, and the parent stores it in
        // amountInput.
        sViewsWithIds.put(R.id.amountInput, 25);
        sViewsWithIds.put(R.id.textCurrency, 26);
        sViewsWithIds.put(R.id.sumsLay, 27);
        sViewsWithIds.put(R.id.sumTv250, 28);
        sViewsWithIds.put(R.id.sumTv100, 29);
        sViewsWithIds.put(R.id.sumTv50, 30);
        sViewsWithIds.put(R.id.errorInputAmountTv, 31);
        sViewsWithIds.put(R.id.textView19, 32);
        sViewsWithIds.put(R.id.cardFromView, 33);
        sViewsWithIds.put(R.id.regularityLv, 34);
        sViewsWithIds.put(R.id.imageView8, 35);
        sViewsWithIds.put(R.id.textView181, 36);
        sViewsWithIds.put(R.id.imageView9, 37);
        sViewsWithIds.put(R.id.flRegularity, 38);
        sViewsWithIds.put(R.id.regularityTv, 39);
        sViewsWithIds.put(R.id.regularityDateTv, 40);
        sViewsWithIds.put(R.id.strokeView, 41);
        sViewsWithIds.put(R.id.resetTv, 42);
        sViewsWithIds.put(R.id.constraintLayout28, 43);
        sViewsWithIds.put(R.id.statementLay, 44);
        sViewsWithIds.put(R.id.imageView81, 45);
        sViewsWithIds.put(R.id.textView182, 46);
        sViewsWithIds.put(R.id.imageView91, 47);
        sViewsWithIds.put(R.id.deleteLay, 48);
        sViewsWithIds.put(R.id.imageView81d, 49);
        sViewsWithIds.put(R.id.textView181d, 50);
        sViewsWithIds.put(R.id.imageView91d, 51);
        sViewsWithIds.put(R.id.constraintLayout26, 52);
        sViewsWithIds.put(R.id.ivError, 53);
        sViewsWithIds.put(R.id.tvTimeTxt, 54);
        // The id is next_lay while the field is nextLay. Slot 55 joins them, through bindings[55]
        // in the constructor.
        sViewsWithIds.put(R.id.next_lay, 55);
        sViewsWithIds.put(R.id.nextBtn, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 57 is the slot count, one more than the highest index in sViewsWithIds, so every mapped id
     * has a slot and index 0 holds the root. A new entry with index 57 would fall outside the
     * array unless this count is raised.
     */
    public FragmentRegularPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order; for example, slot
     * 33 comes second because cardFromView is the second view parameter. Passing 0 as the local
     * field count means no observable fields are tracked.
     */
    private FragmentRegularPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[25]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.flexbox.FlexboxLayout) bindings[38]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            );
        // Slot 0 holds the root view, kept here as a ConstraintLayout. It has no entry in
        // sViewsWithIds, so it is read from bindings[0] directly.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag on the next line then records this binding on
        // the root, so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, because it schedules executeBindings, which must
        // find the views already in place.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit while holding the lock, then asks for a rebind outside it.
     * requestRebind schedules executeBindings instead of running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees 0
     * only after a rebind has cleared them.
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
     * Returns true for every variableId and stores nothing, because this class has no variables to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields are registered, so no field change can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a rebind only clears the flags, which makes hasPendingBindings false.
     * The flag field starts with all bits set, but the constructor's invalidateAll lowers it to 1
     * before any rebind runs.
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
