/*
 * Concrete binding for the signature layout, which has one included layout, btnNext, and no
 * variables. mapBindings fills a seven-slot array: slot 0 is the root, slot 1 is the include and
 * slots 2 to 6 are views with ids. Two dirty bits are kept under this object's monitor: bit 0 is
 * set when btnNext reports a change, and bit 1 is set by invalidateAll. invalidation, pending
 * checks, lifecycle owner and execution all pass through to btnNext, so the pair acts as one
 * binding.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentActualizationSignatureBindingImpl extends FragmentActualizationSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 0, the root, contains an include tagged
        // item_green_button. That include's binding goes into slot 1 and is built from
        // R.layout.item_green_button.
        sIncludes.setIncludes(0, 
            new String[] {"item_green_button"},
            new int[] {1},
            new int[] {ua.com.welnolor.R.layout.item_green_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.cvContainer, 3);
        sViewsWithIds.put(R.id.fingerDraw, 4);
        sViewsWithIds.put(R.id.btnFlat, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentActualizationSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentActualizationSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because onFieldChange treats local field 0 as btnNext.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (ua.com.welnolor.databinding.ItemGreenButtonBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (ua.com.welnolor.core.modules.cardOrder.signForm.FingerDrawView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Marks btnNext as contained in this binding, so rebind requests from btnNext are routed
        // through this one.
        setContainedBinding(this.btnNext);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation. The included binding is invalidated as well, so
                // that its views are refreshed too.
                mDirtyFlags = 0x2L;
        }
        btnNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (btnNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        btnNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnNext((ua.com.welnolor.databinding.ItemGreenButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all id, meaning all of btnNext changed. It sets bit 0 and returns
     * true so that the base class schedules a rebind; any other fieldId is ignored.
     */
    private boolean onChangeBtnNext(ua.com.welnolor.databinding.ItemGreenButtonBinding BtnNext, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's own flags.
        executeBindingsOn(btnNext);
    }
    /**
     * The all-ones start value becomes 0x2 once the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnNext
        flag 1 (0x2L): null
    flag mapping end*/
}
