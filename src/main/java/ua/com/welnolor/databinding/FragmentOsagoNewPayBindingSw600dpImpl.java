/*
 * Binds the views of a layout variant to the fields of FragmentOsagoNewPayBinding. A static table
 * gives 47 view ids the slots 1 to 47. The public constructor has mapBindings fill a 48-slot array
 * from the inflated view tree, and the private constructor casts each slot into the matching base
 * constructor parameter. The layout declares no variables and observes no fields, so the rebind
 * cycle tracks only a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. Every read and write of that
 * flag happens under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

@SuppressWarnings("unchecked")
public class FragmentOsagoNewPayBindingSw600dpImpl extends FragmentOsagoNewPayBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is a view id and each value is that view's slot in the bindings array; slot 0 is
     * reserved for the root view, which is why numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 47 with none repeated, which matches the array size of 48 passed to
        // mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.guideLineCompany, 2);
        sViewsWithIds.put(R.id.cvIconCompanyLogo, 3);
        sViewsWithIds.put(R.id.iconCompanyLogo, 4);
        sViewsWithIds.put(R.id.vBadge, 5);
        sViewsWithIds.put(R.id.llContainer, 6);
        sViewsWithIds.put(R.id.tvTItleCompany, 7);
        sViewsWithIds.put(R.id.tvNameCompany, 8);
        sViewsWithIds.put(R.id.tvCost, 9);
        sViewsWithIds.put(R.id.payValue, 10);
        sViewsWithIds.put(R.id.tvIncreaseLimit, 11);
        sViewsWithIds.put(R.id.payIncreaseLimit, 12);
        sViewsWithIds.put(R.id.tvDateFromTitle, 13);
        sViewsWithIds.put(R.id.ivInfoDate, 14);
        sViewsWithIds.put(R.id.tvDateFromValue, 15);
        sViewsWithIds.put(R.id.tvLimit, 16);
        sViewsWithIds.put(R.id.ivInfoIconLimit, 17);
        sViewsWithIds.put(R.id.ivDevider, 18);
        sViewsWithIds.put(R.id.tvInfoLimit1, 19);
        sViewsWithIds.put(R.id.tvInfoLimit1Price, 20);
        sViewsWithIds.put(R.id.tvInfoLimit2, 21);
        sViewsWithIds.put(R.id.tvInfoLimit2Price, 22);
        sViewsWithIds.put(R.id.increaseLimit, 23);
        sViewsWithIds.put(R.id.llChoosePay, 24);
        sViewsWithIds.put(R.id.tvTitlePH, 25);
        sViewsWithIds.put(R.id.flTabContainer, 26);
        sViewsWithIds.put(R.id.viewBgTab, 27);
        sViewsWithIds.put(R.id.tabLayout, 28);
        sViewsWithIds.put(R.id.tvCurrent, 29);
        sViewsWithIds.put(R.id.tvPayCardPH, 30);
        sViewsWithIds.put(R.id.viewFromCardPH, 31);
        sViewsWithIds.put(R.id.clPHContainer, 32);
        sViewsWithIds.put(R.id.cardImage, 33);
        sViewsWithIds.put(R.id.tvTitleChoosePH, 34);
        sViewsWithIds.put(R.id.cardAmount, 35);
        sViewsWithIds.put(R.id.ivChooseCard, 36);
        sViewsWithIds.put(R.id.cvEmptyState, 37);
        sViewsWithIds.put(R.id.tvTitleSendEmail, 38);
        sViewsWithIds.put(R.id.tlEmail, 39);
        sViewsWithIds.put(R.id.etEmail, 40);
        sViewsWithIds.put(R.id.tvSubTitleSendEmail, 41);
        sViewsWithIds.put(R.id.tvInfoLink, 42);
        sViewsWithIds.put(R.id.nextButtonContainer, 43);
        sViewsWithIds.put(R.id.tvFinalPay, 44);
        sViewsWithIds.put(R.id.finalPrice, 45);
        sViewsWithIds.put(R.id.nextButton, 46);
        sViewsWithIds.put(R.id.composeView, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 48 is one more than the highest slot in sViewsWithIds, which leaves index 0 for the
     * root; the filled array goes straight to the private constructor.
     */
    public FragmentOsagoNewPayBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentOsagoNewPayBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first view argument is bindings[35], the slot of R.id.cardAmount, and the next is
        // bindings[33] for R.id.cardImage. The leading 0 is the count of observed local fields.
        // Parameter positions passed as a literal null get no view from this layout. A cast that
        // does not match the inflated view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.compose.ui.platform.ComposeView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.view.View) bindings[18]
            , null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , null
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , null
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[27]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[31]
            );
        // Slot 0 holds the root ConstraintLayout, and the binding keeps it in a final field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it; setRootTag then stores this
        // binding on root so that it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; hasPendingBindings returns true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the starting all-ones value of mDirtyFlags with the single bit 0x1; nothing
        // else sets bits, so any nonzero value only means a rebind is due.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings clears the flag; the check runs under
     * the same lock as both writers.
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
     * Accepts any variableId, ignores the value and returns true every time, since there is
     * nothing to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero observed fields were passed to the base constructor, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so running the bindings only resets
     * mDirtyFlags to 0, after which hasPendingBindings returns false.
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
