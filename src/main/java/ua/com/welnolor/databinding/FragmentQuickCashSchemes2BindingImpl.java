/*
 * Builds the binding for the fragment_quick_cash_schemes_2 layout. The static table gives
 * twenty-one view ids slots 1 through 21, and mapBindings fills a 22-entry array with the root in
 * slot 0. The private constructor passes slots 1 to 21 to FragmentQuickCashSchemes2Binding in that
 * class's parameter order and keeps slot 0 in its own private field, because the parent has none
 * for the root. No variables or observable fields are bound, so one dirty word under the instance
 * lock only tracks whether a rebind is pending.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentQuickCashSchemes2BindingImpl extends FragmentQuickCashSchemes2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number must match a bindings index in the private constructor. For example,
        // R.id.minus_btn is slot 5, R.id.plus_btn is slot 6 and R.id.cardFromView is slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_cont, 1);
        sViewsWithIds.put(R.id.sum_credit, 2);
        sViewsWithIds.put(R.id.amount_tv, 3);
        sViewsWithIds.put(R.id.scheme_view, 4);
        sViewsWithIds.put(R.id.minus_btn, 5);
        sViewsWithIds.put(R.id.plus_btn, 6);
        sViewsWithIds.put(R.id.srockTv, 7);
        sViewsWithIds.put(R.id.amountMonthTv, 8);
        sViewsWithIds.put(R.id.textView75, 9);
        sViewsWithIds.put(R.id.frameLayout6, 10);
        sViewsWithIds.put(R.id.monthPayTv, 11);
        sViewsWithIds.put(R.id.monthPayAmountTV, 12);
        sViewsWithIds.put(R.id.cardFromView, 13);
        sViewsWithIds.put(R.id.virt_title_tv, 14);
        sViewsWithIds.put(R.id.virt_texts_lay, 15);
        sViewsWithIds.put(R.id.imageView48, 16);
        sViewsWithIds.put(R.id.txt_virt1, 17);
        sViewsWithIds.put(R.id.imageView49, 18);
        sViewsWithIds.put(R.id.txt_virt2, 19);
        sViewsWithIds.put(R.id.imageView50, 20);
        sViewsWithIds.put(R.id.txt_virt3, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuickCashSchemes2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slots 1 to 21 plus slot 0 for the root. Any slot added to the
        // table needs this count raised to the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCashSchemes2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. amountMonthTv comes
        // first from bindings[8], and virtTitleTv comes last from bindings[14]. A mismatched cast
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (ua.com.welnolor.views.motion.CardFromView) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is stored here because the parent class has no field for the root, and the next
        // line needs the root to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the dirty flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and it is written under the lock shared with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings resets the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, since the class has no variable
        // fields in which to store it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so nothing observed reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only, because there are no expressions to evaluate or apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
