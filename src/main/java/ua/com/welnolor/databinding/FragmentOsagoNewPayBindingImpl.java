/*
 * Concrete binding for the payment layout. A static table maps each view id to a slot index,
 * mapBindings walks the root tree once to fill an array of 55 slots, and the private constructor
 * casts each slot into the matching field of the parent class. Slot 0 holds the root
 * ConstraintLayout and is kept in a private field. The class tracks no variables or observable
 * fields, so its dirty-flag cycle is one bit: invalidateAll sets it and executeBindings clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentOsagoNewPayBindingImpl extends FragmentOsagoNewPayBinding {

    /**
     * No included layouts are registered, so mapBindings receives null and does not create
     * bindings for include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the bindings array. The values run from 1 to
     * 54, because index 0 is reserved for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolbarView maps to 1, so bindings[1] becomes the ToolbarView argument
        // of the super call.
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.clContainer, 2);
        sViewsWithIds.put(R.id.guideLineCompany, 3);
        sViewsWithIds.put(R.id.cvIconCompanyLogo, 4);
        sViewsWithIds.put(R.id.iconCompanyLogo, 5);
        sViewsWithIds.put(R.id.vBadge, 6);
        sViewsWithIds.put(R.id.llContainer, 7);
        sViewsWithIds.put(R.id.tvTItleCompany, 8);
        sViewsWithIds.put(R.id.tvNameCompany, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.llAdditionalOffers, 11);
        sViewsWithIds.put(R.id.tvAdditionalOffers, 12);
        sViewsWithIds.put(R.id.ivGoToV3, 13);
        sViewsWithIds.put(R.id.ivDevider, 14);
        sViewsWithIds.put(R.id.tvCost, 15);
        sViewsWithIds.put(R.id.payValue, 16);
        sViewsWithIds.put(R.id.tvIncreaseLimit, 17);
        sViewsWithIds.put(R.id.payIncreaseLimit, 18);
        sViewsWithIds.put(R.id.tvDateFromTitle, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.ivInfoDate, 21);
        sViewsWithIds.put(R.id.tvDateFromValue, 22);
        sViewsWithIds.put(R.id.tvLimit, 23);
        sViewsWithIds.put(R.id.ivInfoIconLimit, 24);
        sViewsWithIds.put(R.id.tvInfoLimit1, 25);
        sViewsWithIds.put(R.id.tvInfoLimit1Price, 26);
        sViewsWithIds.put(R.id.tvInfoLimit2, 27);
        sViewsWithIds.put(R.id.tvInfoLimit2Price, 28);
        sViewsWithIds.put(R.id.increaseLimit, 29);
        sViewsWithIds.put(R.id.llChoosePay, 30);
        sViewsWithIds.put(R.id.llPhTab, 31);
        sViewsWithIds.put(R.id.tvTitlePH, 32);
        sViewsWithIds.put(R.id.flTabContainer, 33);
        sViewsWithIds.put(R.id.viewBgTab, 34);
        sViewsWithIds.put(R.id.tabLayout, 35);
        sViewsWithIds.put(R.id.tvCurrent, 36);
        sViewsWithIds.put(R.id.tvPayCardPH, 37);
        sViewsWithIds.put(R.id.viewFromCardPH, 38);
        sViewsWithIds.put(R.id.clPHContainer, 39);
        sViewsWithIds.put(R.id.cardImage, 40);
        sViewsWithIds.put(R.id.tvTitleChoosePH, 41);
        sViewsWithIds.put(R.id.cardAmount, 42);
        sViewsWithIds.put(R.id.ivChooseCard, 43);
        sViewsWithIds.put(R.id.cvEmptyState, 44);
        sViewsWithIds.put(R.id.tvTitleSendEmail, 45);
        sViewsWithIds.put(R.id.tlEmail, 46);
        sViewsWithIds.put(R.id.etEmail, 47);
        sViewsWithIds.put(R.id.tvSubTitleSendEmail, 48);
        sViewsWithIds.put(R.id.tvInfoLink, 49);
        sViewsWithIds.put(R.id.nextButtonContainer, 50);
        sViewsWithIds.put(R.id.tvFinalPay, 51);
        sViewsWithIds.put(R.id.finalPrice, 52);
        sViewsWithIds.put(R.id.nextButton, 53);
        // 54 is the highest index, so the array needs 54 + 1 = 55 slots, the count passed in the
        // public constructor. A new view needs the next index, that count raised, and a matching
        // cast in the super call.
        sViewsWithIds.put(R.id.composeView, 54);
    }
    /**
     * The root view, taken from slot 0. It has no public field of its own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOsagoNewPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 55 here must stay equal to the highest index in sViewsWithIds plus one. Otherwise
        // mapBindings would not have room for every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentOsagoNewPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the one given to that view's id above, and the casts must
        // follow the parent's parameter order. For example, the first parameter is cardAmount, and
        // R.id.cardAmount was put at 42, so bindings[42] comes first. The local field count is 0
        // because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.compose.ui.platform.ComposeView) bindings[54]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.legacy.widget.Space) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[34]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[38]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then stores this binding on the
        // root, so later lookups on the same view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
