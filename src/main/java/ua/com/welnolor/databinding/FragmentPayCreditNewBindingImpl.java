/*
 * Concrete binding for the fragment_pay_credit_new layout that only locates views: it binds no
 * variables, observes no fields and has no includes. The constructor asks mapBindings for 25
 * slots, with index 0 the root ConstraintLayout and 1 to 24 the views listed by id. It casts each
 * slot into the base constructor and queues one initial bind. The dirty mask and its lock follow
 * the usual data binding cycle, but executeBindings has nothing to apply beyond clearing that
 * mask.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentPayCreditNewBindingImpl extends FragmentPayCreditNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id table below.
        sIncludes = null;
        // Each id's number is its slot in the bindings array; the root ConstraintLayout is slot 0
        // and is matched by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.llHeader, 2);
        sViewsWithIds.put(R.id.monthlyPayTxtTv, 3);
        sViewsWithIds.put(R.id.monthlyPayTv, 4);
        sViewsWithIds.put(R.id.creditTxtTv, 5);
        sViewsWithIds.put(R.id.creditTv, 6);
        sViewsWithIds.put(R.id.cardLay, 7);
        sViewsWithIds.put(R.id.fromCardTv, 8);
        sViewsWithIds.put(R.id.cardFromView, 9);
        sViewsWithIds.put(R.id.constraintLayout34, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.inputLimitSumLay, 12);
        sViewsWithIds.put(R.id.amountLimitInput, 13);
        sViewsWithIds.put(R.id.textCurrencyLimit, 14);
        sViewsWithIds.put(R.id.amountLimitErrorTv, 15);
        sViewsWithIds.put(R.id.comissTv, 16);
        sViewsWithIds.put(R.id.loaderView, 17);
        sViewsWithIds.put(R.id.limitTv, 18);
        sViewsWithIds.put(R.id.limitAmountSwitch, 19);
        sViewsWithIds.put(R.id.constraintLayout26, 20);
        sViewsWithIds.put(R.id.ivError, 21);
        sViewsWithIds.put(R.id.tvRepayTxt, 22);
        sViewsWithIds.put(R.id.next_lay, 23);
        sViewsWithIds.put(R.id.nextBtn, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayCreditNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot in the table, 24 for nextBtn, so every index used
        // below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPayCreditNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts follow the base constructor's parameter order, so slot
        // 15, amountLimitErrorTv, comes first and slot 13, amountLimitInput, second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough because the mask tracks nothing but a full invalidation.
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
        // Accepts any variable id and value and reports true without storing or acting on either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case, so no field change asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind; hasPendingBindings then reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
