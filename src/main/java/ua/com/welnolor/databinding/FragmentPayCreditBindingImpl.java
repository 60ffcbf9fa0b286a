/*
 * Wires a pay-credit fragment layout to its view fields and keeps one included card_pay_data
 * layout in step with it. The constructor maps 12 view slots, passes them to the base class, marks
 * the included binding as contained and ends with invalidateAll to queue the first bind. A dirty
 * mask guarded by this object's lock records pending work. executeBindings clears that mask and
 * runs the included binding in the same pass, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into that included binding too.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentPayCreditBindingImpl extends FragmentPayCreditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Entry 1 says the LinearLayout in slot 1 holds an include tagged card_pay_data, and that
        // include's binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"card_pay_data"},
            new int[] {2},
            new int[] {R.layout.card_pay_data});
        // Views found by id, each with its slot, from toolbarView in 3 to tvAction in 11; slots 0
        // to 2 come from the layout's tags and the include above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.swExtinguishAgain, 5);
        sViewsWithIds.put(R.id.textView21, 6);
        sViewsWithIds.put(R.id.moneyComponentView, 7);
        sViewsWithIds.put(R.id.tvFeeFrom, 8);
        sViewsWithIds.put(R.id.fullPayComissLay, 9);
        sViewsWithIds.put(R.id.imageView13, 10);
        sViewsWithIds.put(R.id.tvAction, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPayCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array with the root FrameLayout at index 0, so each cast
        // in the private constructor reads a known index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPayCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ua.com.welnolor.databinding.CardPayDataBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (ua.com.welnolor.apcore.components.MoneyComponentView) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Makes rebind requests from the included binding run through this binding's passes.
        setContainedBinding(cardPayData);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with flag 1 alone; the included binding tracks its own
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        cardPayData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardPayData.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardPayData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardPayData((ua.com.welnolor.databinding.CardPayDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPayData(ua.com.welnolor.databinding.CardPayDataBinding CardPayData, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so a flag set by invalidateAll is kept; returning true lets the
                    // library request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the included binding runs, so bits set during that run are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardPayData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardPayData
        flag 1 (0x2L): null
    flag mapping end*/
}
