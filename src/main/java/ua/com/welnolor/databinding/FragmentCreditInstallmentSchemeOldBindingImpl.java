/*
 * Connects the twenty-one view fields of FragmentCreditInstallmentSchemeOldBinding to views of an
 * inflated tree and tracks whether a rebind is pending. The static table maps each view id to a
 * slot from 1 to 21, and mapBindings fills a 22-slot array from the root. The private constructor
 * casts each slot into the base constructor in the base's parameter order, and slot 0 becomes the
 * root ConstraintLayout. One dirty flag under the instance lock is set by invalidateAll and
 * cleared by executeBindings; since nothing is observed or variable, clearing it is all a pass
 * does.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentCreditInstallmentSchemeOldBindingImpl extends FragmentCreditInstallmentSchemeOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so every bound view comes straight from this tree.
        sIncludes = null;
        // Slots follow this table's order, not field order. A new id would take slot 22, and the
        // array size passed to mapBindings would have to grow to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.sum_cont, 2);
        sViewsWithIds.put(R.id.sum_credit, 3);
        sViewsWithIds.put(R.id.amount_tv, 4);
        sViewsWithIds.put(R.id.input_cont, 5);
        sViewsWithIds.put(R.id.sum_credit_heder, 6);
        sViewsWithIds.put(R.id.tiLayout, 7);
        sViewsWithIds.put(R.id.etAmt, 8);
        sViewsWithIds.put(R.id.tvCurrency, 9);
        sViewsWithIds.put(R.id.vDivider, 10);
        sViewsWithIds.put(R.id.limitText, 11);
        sViewsWithIds.put(R.id.scheme_view, 12);
        sViewsWithIds.put(R.id.srock_tv, 13);
        sViewsWithIds.put(R.id.amountMonthTv, 14);
        sViewsWithIds.put(R.id.minus_btn, 15);
        sViewsWithIds.put(R.id.plus_btn, 16);
        sViewsWithIds.put(R.id.textView75, 17);
        sViewsWithIds.put(R.id.frameLayout7, 18);
        sViewsWithIds.put(R.id.monthPayTv, 19);
        sViewsWithIds.put(R.id.monthPayAmountTV, 20);
        sViewsWithIds.put(R.id.tvAction, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditInstallmentSchemeOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 table slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCreditInstallmentSchemeOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read in alphabetical field order, so slots jump around. amountMonthTv
        // comes first and takes bindings[14], etAmt takes bindings[8], and the plain-View fields
        // frameLayout7 and vDivider take slots 18 and 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (ua.com.welnolor.core.modules.views.FixedTextInputEditText) bindings[8]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings writes under, so a flag cleared on
        // another thread is seen here.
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
            // Nothing is stored, and the result is true for any id or value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed above is 0), so there is never a
        // change to react to.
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
