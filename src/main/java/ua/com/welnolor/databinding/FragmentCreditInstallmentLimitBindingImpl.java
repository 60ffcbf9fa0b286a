/*
 * Binds the credit installment limit layout. The 22 view ids map to slots 1 to 22 of a 23-entry
 * array filled by mapBindings, and slot 0 holds the root ConstraintLayout. The typed slots are
 * passed to the superclass, while the root stays in a private field. With no variables or observed
 * fields, the rebind cycle only sets, reports and clears one dirty bit.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCreditInstallmentLimitBindingImpl extends FragmentCreditInstallmentLimitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout view ids and values are slot indexes. For example, R.id.tv_limit maps to
        // 2, so bindings[2] becomes the TextView passed as the tvLimit parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.tv_limit, 2);
        sViewsWithIds.put(R.id.main_text_tv, 3);
        sViewsWithIds.put(R.id.containerTab, 4);
        sViewsWithIds.put(R.id.guideTab, 5);
        sViewsWithIds.put(R.id.btnTab, 6);
        sViewsWithIds.put(R.id.ivTabBank, 7);
        sViewsWithIds.put(R.id.ivTabVigoda, 8);
        sViewsWithIds.put(R.id.nsvContainer, 9);
        sViewsWithIds.put(R.id.flNewInstallment, 10);
        sViewsWithIds.put(R.id.prompt_tv, 11);
        sViewsWithIds.put(R.id.choice_lay, 12);
        sViewsWithIds.put(R.id.next_pay_tv, 13);
        sViewsWithIds.put(R.id.tvOr, 14);
        sViewsWithIds.put(R.id.tvInfo, 15);
        sViewsWithIds.put(R.id.rv_lay, 16);
        sViewsWithIds.put(R.id.transactions_list, 17);
        sViewsWithIds.put(R.id.transactions_promo_list, 18);
        sViewsWithIds.put(R.id.nextButtonContainer, 19);
        sViewsWithIds.put(R.id.tvTitleConfirm, 20);
        sViewsWithIds.put(R.id.tvSubtitleConfirm, 21);
        sViewsWithIds.put(R.id.nextButton, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditInstallmentLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 covers the root at slot 0 plus the 22 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCreditInstallmentLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass's parameter order, so the slot numbers appear out of
        // order. The root, bindings[0], is not passed, because the superclass has no field for it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (ua.com.welnolor.views.LargeToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Keeps the root as mboundView0 so its tag can be cleared here; the cast holds only while
        // the layout root is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes after setRootTag, so the first rebind is requested only once the
        // binding is fully wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding has, replacing the all-ones start
                // value.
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
        // Every variableId gets true, and the argument is dropped.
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
            // Nothing is evaluated, so a rebind just clears the dirty bits under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
