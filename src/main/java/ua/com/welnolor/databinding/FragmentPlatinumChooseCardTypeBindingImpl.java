/*
 * Concrete binding for the card-type selection layout, filling the 51 view fields declared by
 * FragmentPlatinumChooseCardTypeBinding. The public constructor asks the framework to walk the
 * inflated tree into a 52-slot array. Each view whose id appears in the static table goes to its
 * listed index, and the root goes to index 0. The private constructor casts the slots and passes
 * them to the parent in its parameter order. No variables or expressions are bound, so the
 * dirty-flag word only records whether a rebind was requested.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentPlatinumChooseCardTypeBindingImpl extends FragmentPlatinumChooseCardTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes are positions in the array that mapBindings returns. Some ids use underscores,
        // such as card_cont2 and physical_lay, while their fields use camel case; the mapping goes
        // by id, not by field name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.card_cont2, 2);
        sViewsWithIds.put(R.id.mainImage1, 3);
        sViewsWithIds.put(R.id.blurredCard, 4);
        sViewsWithIds.put(R.id.card_cont1, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.blurredCard1, 7);
        sViewsWithIds.put(R.id.mainImage, 8);
        sViewsWithIds.put(R.id.cvAppBarImage, 9);
        sViewsWithIds.put(R.id.blackLine, 10);
        sViewsWithIds.put(R.id.abankInfo, 11);
        sViewsWithIds.put(R.id.cardName, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.cardNum, 14);
        sViewsWithIds.put(R.id.cardDate, 15);
        sViewsWithIds.put(R.id.cardCvv, 16);
        sViewsWithIds.put(R.id.photoOnCard, 17);
        sViewsWithIds.put(R.id.photoOfferText, 18);
        sViewsWithIds.put(R.id.barrier1, 19);
        sViewsWithIds.put(R.id.tvDecreeLabel, 20);
        sViewsWithIds.put(R.id.chooseTypeCard, 21);
        sViewsWithIds.put(R.id.physical_lay, 22);
        sViewsWithIds.put(R.id.frameLayout13, 23);
        sViewsWithIds.put(R.id.virtual_lay, 24);
        sViewsWithIds.put(R.id.rvButtons, 25);
        sViewsWithIds.put(R.id.choosePaymentSystem, 26);
        sViewsWithIds.put(R.id.visa_lay, 27);
        sViewsWithIds.put(R.id.imageView57, 28);
        sViewsWithIds.put(R.id.mastercard_lay, 29);
        sViewsWithIds.put(R.id.imageView59, 30);
        sViewsWithIds.put(R.id.rvConditionsContainer, 31);
        sViewsWithIds.put(R.id.tvTitleRvConditions, 32);
        sViewsWithIds.put(R.id.rvConditions, 33);
        sViewsWithIds.put(R.id.choosePayCard, 34);
        sViewsWithIds.put(R.id.ChoosePayBody0, 35);
        sViewsWithIds.put(R.id.ChoosePayBody, 36);
        sViewsWithIds.put(R.id.autoPayContainer, 37);
        sViewsWithIds.put(R.id.tvFromCardLabel, 38);
        sViewsWithIds.put(R.id.viewFromCard, 39);
        sViewsWithIds.put(R.id.choosePayNP, 40);
        sViewsWithIds.put(R.id.choosePayNPBody, 41);
        sViewsWithIds.put(R.id.choosePayNPContainer, 42);
        sViewsWithIds.put(R.id.choosePayNPLabel, 43);
        sViewsWithIds.put(R.id.choosePayNPFromCard, 44);
        sViewsWithIds.put(R.id.checkRequisites, 45);
        sViewsWithIds.put(R.id.withNum, 46);
        sViewsWithIds.put(R.id.withNumTxt, 47);
        sViewsWithIds.put(R.id.devider13, 48);
        sViewsWithIds.put(R.id.withoutNum, 49);
        sViewsWithIds.put(R.id.withoutNumTxt, 50);
        sViewsWithIds.put(R.id.nexBtn1, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlatinumChooseCardTypeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the largest index in sViewsWithIds, which is 51. An id added
        // at 52 would not fit unless this count is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentPlatinumChooseCardTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order. For example, R.id.ChoosePayBody maps to slot
        // 36 and is passed first, so it becomes the ChoosePayBody field, while R.id.ChoosePayBody0
        // maps to slot 35 and is passed second. A view whose type differs from its cast throws
        // ClassCastException when the binding is created. A local field count of 0 means nothing
        // observable is watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[10]
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (eightbitlab.com.blurview.BlurView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.compose.ui.platform.ComposeView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            );
        // Slot 0 is the root ConstraintLayout. It is kept privately because no id maps to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then storing this binding with setRootTag lets a later bind
        // on the same root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which executeBindings will clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock serializes this write with the reads in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the initial all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered with the parent, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views. Resetting the flags to 0 is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
