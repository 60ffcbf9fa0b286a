/*
 * Builds the concrete binding for layout fragment_mini_kacko_pay. A static table assigns each view
 * id a slot in an array of 31, mapBindings fills that array while walking the root's view tree,
 * and the private constructor casts the slots and passes them to the parent. Since the layout has
 * no variables or expressions, the binding cycle only sets and clears one dirty flag. That flag,
 * mDirtyFlags, is the only shared state and is guarded by synchronized(this).
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentMiniKackoPayBindingImpl extends FragmentMiniKackoPayBinding {

    /**
     * Null because this layout has no includes to resolve through IncludedLayouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because the root is found by its binding tag; every other view,
        // llContainer included, is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.clContainer, 2);
        sViewsWithIds.put(R.id.guideLineCompany, 3);
        sViewsWithIds.put(R.id.cvIconCompanyLogo, 4);
        sViewsWithIds.put(R.id.iconCompanyLogo, 5);
        sViewsWithIds.put(R.id.llContainer, 6);
        sViewsWithIds.put(R.id.tvTItleCompany, 7);
        sViewsWithIds.put(R.id.tvNameCompany, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.llAdditionalOffers, 10);
        sViewsWithIds.put(R.id.tvAdditionalOffers, 11);
        sViewsWithIds.put(R.id.ivGoToV3, 12);
        sViewsWithIds.put(R.id.tvCost, 13);
        sViewsWithIds.put(R.id.payValue, 14);
        sViewsWithIds.put(R.id.tvDateStart, 15);
        sViewsWithIds.put(R.id.ivInfoDate, 16);
        sViewsWithIds.put(R.id.dateContainer, 17);
        sViewsWithIds.put(R.id.contractDate, 18);
        sViewsWithIds.put(R.id.tvPayCard, 19);
        sViewsWithIds.put(R.id.viewFromCard, 20);
        sViewsWithIds.put(R.id.tvTitleSendEmail, 21);
        sViewsWithIds.put(R.id.tlEmail, 22);
        sViewsWithIds.put(R.id.etEmail, 23);
        sViewsWithIds.put(R.id.tvSubTitleSendEmail, 24);
        sViewsWithIds.put(R.id.tvInfoLink, 25);
        sViewsWithIds.put(R.id.nextButtonContainer, 26);
        sViewsWithIds.put(R.id.tvFinalPay, 27);
        sViewsWithIds.put(R.id.finalPrice, 28);
        sViewsWithIds.put(R.id.nextButton, 29);
        // composeView takes the last slot, 30, which sets the array size used below.
        sViewsWithIds.put(R.id.composeView, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMiniKackoPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the highest slot in the table is 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMiniKackoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0. Each slot is cast to its field's type, so a
        // view of another type under the same id would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (androidx.legacy.widget.Space) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[20]
            );
        // Only the root carried a lookup tag, so only its tag is cleared; setRootTag then marks
        // the root so bind can return this binding later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit 0x1 is enough, since any nonzero value means a pass is
                // pending.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
