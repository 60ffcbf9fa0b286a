/*
 * Fills the view fields of FragmentCreditInstallmentSchemeBinding from an inflated view tree and
 * keeps a pending-rebind flag. The static table gives each view id a slot, and mapBindings
 * collects 11 slots from the root. The private constructor casts slots 1 to 10 into the base
 * constructor's alphabetical parameters, while slot 0 stays as the root ConstraintLayout. The flag
 * is set by invalidateAll and cleared by executeBindings under the instance lock; with no
 * variables or watched fields, binding does nothing else.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentCreditInstallmentSchemeBindingImpl extends FragmentCreditInstallmentSchemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.sum_cont, 2);
        sViewsWithIds.put(R.id.sum_credit, 3);
        sViewsWithIds.put(R.id.amount_tv, 4);
        sViewsWithIds.put(R.id.input_cont, 5);
        sViewsWithIds.put(R.id.etAmt, 6);
        sViewsWithIds.put(R.id.sum_credit_header, 7);
        sViewsWithIds.put(R.id.termsLay, 8);
        sViewsWithIds.put(R.id.nextButtonContainer, 9);
        sViewsWithIds.put(R.id.nextButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditInstallmentSchemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is ten id slots plus the root at index 0; it must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreditInstallmentSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slots are not read in sequence. amountTv
        // takes bindings[4] because amount_tv maps to 4, and toolbarView, passed last, takes
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (ua.com.welnolor.core.modules.main.credits.widget.CreditTermSelectorView) bindings[8]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This only schedules a pass; executeBindings runs later and clears the flag set above.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
