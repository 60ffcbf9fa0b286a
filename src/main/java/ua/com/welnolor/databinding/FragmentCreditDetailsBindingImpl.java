/*
 * Binds the credit details layout to typed view fields. A static table gives each of 48 view ids a
 * slot in a 49-entry array. The public constructor has the data binding library fill that array
 * from the inflated view tree, and the private constructor casts each slot and hands it to the
 * superclass. No variables or observable fields are bound, so the rebind cycle tracks a single
 * dirty bit: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCreditDetailsBindingImpl extends FragmentCreditDetailsBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves only the
     * views listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout view ids and values are slot indexes in the bindings array, with slot 0
        // reserved for the root. For example, R.id.clCredit maps to 3, so the view with that id
        // lands in bindings[3] and is later cast to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.clCredit, 3);
        sViewsWithIds.put(R.id.circularView, 4);
        sViewsWithIds.put(R.id.tvPaidMonths, 5);
        sViewsWithIds.put(R.id.tvMonths, 6);
        sViewsWithIds.put(R.id.tvCreditDebt, 7);
        sViewsWithIds.put(R.id.tvCreditDebtLabel, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tvLabel, 11);
        sViewsWithIds.put(R.id.ivEdit, 12);
        sViewsWithIds.put(R.id.clInfoTop, 13);
        sViewsWithIds.put(R.id.tvAmountLabel, 14);
        sViewsWithIds.put(R.id.tvAmount, 15);
        sViewsWithIds.put(R.id.tvMonthPaymentLabel, 16);
        sViewsWithIds.put(R.id.tvMonthPayment, 17);
        sViewsWithIds.put(R.id.warningView, 18);
        sViewsWithIds.put(R.id.icon, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.debtPrice, 21);
        sViewsWithIds.put(R.id.topUpView, 22);
        sViewsWithIds.put(R.id.iconTopUp, 23);
        sViewsWithIds.put(R.id.textViewTopUp, 24);
        sViewsWithIds.put(R.id.propositionArrow, 25);
        sViewsWithIds.put(R.id.monthPayDoneLay, 26);
        sViewsWithIds.put(R.id.iconDone, 27);
        sViewsWithIds.put(R.id.tvDone, 28);
        sViewsWithIds.put(R.id.inProcessLay, 29);
        sViewsWithIds.put(R.id.imageView7, 30);
        sViewsWithIds.put(R.id.planetAutoContainer, 31);
        sViewsWithIds.put(R.id.planetAutoLogoIv, 32);
        sViewsWithIds.put(R.id.planetAutoTv, 33);
        sViewsWithIds.put(R.id.planetAutoTxtTv, 34);
        sViewsWithIds.put(R.id.clInfo, 35);
        sViewsWithIds.put(R.id.guideline, 36);
        sViewsWithIds.put(R.id.tvStartDateLabel, 37);
        sViewsWithIds.put(R.id.tvStartDate, 38);
        sViewsWithIds.put(R.id.tvUntilTo, 39);
        sViewsWithIds.put(R.id.tvEndDateLabel, 40);
        sViewsWithIds.put(R.id.tvNextPayDateLabel, 41);
        sViewsWithIds.put(R.id.tvNextPayDate, 42);
        sViewsWithIds.put(R.id.tvCount, 43);
        sViewsWithIds.put(R.id.autoPayContainer, 44);
        sViewsWithIds.put(R.id.autoPaySwitch, 45);
        sViewsWithIds.put(R.id.mSwitch, 46);
        sViewsWithIds.put(R.id.viewFromCard, 47);
        sViewsWithIds.put(R.id.rvButtons, 48);
    }

    /**
     * Walks the inflated tree under root once and puts each view whose id is in sViewsWithIds into
     * its slot, then hands the filled array to the private constructor. The count 49 must cover
     * the largest index, 48, plus the root slot 0.
     */
    public FragmentCreditDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentCreditDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each one picks its
        // slot by number: the first takes bindings[1] as the AppBarLayout, and the
        // CoordinatorLayout comes from bindings[0], the root. The 0 after root is the number of
        // observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (ua.com.welnolor.views.GreenProgressView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[46]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Clears the tag on mainContent, then setRootTag stores this binding on root so it can be
        // looked up from the view later. invalidateAll runs last, so the first rebind is requested
        // only after every view field is set.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 alone, the only flag this binding
                // defines; the lock guards mDirtyFlags against a concurrent executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, as in the time between invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change can trigger a rebind, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since nothing is evaluated; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
