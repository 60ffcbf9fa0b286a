/*
 * Concrete binding for dialog_otp_new_view: it walks the inflated view tree once, stores each view
 * in a seven-slot array, and hands the slots to the abstract parent's constructor. The layout
 * declares no variables or expressions, so the only rebind work is forwarding to the included
 * nextBtn binding. mDirtyFlags, guarded by synchronized(this), tracks pending work. invalidateAll
 * and field changes set bits in it, executeBindings clears them, and hasPendingBindings reads them
 * together with nextBtn's own pending state.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogOtpNewViewBindingImpl extends DialogOtpNewViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout flBtnContainer, hosts one included layout, item_green_button,
        // whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_green_button"},
            new int[] {2},
            new int[] {ua.com.welnolor.R.layout.item_green_button});
        // Views found by id go to fixed slots 3 to 6, and slot 0 is the root; for example
        // close_btn maps to slot 5, which the constructor below casts to ImageView and passes as
        // closeBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.title, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.otpView, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.close_btn, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.tv_doc, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings must run before super(), which Java only allows as an argument expression, so
     * the array is built here and handed to the private constructor.
     */
    public DialogOtpNewViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOtpNewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (ua.com.welnolor.databinding.ItemGreenButtonBinding) bindings[2]
            , (ua.com.welnolor.apcore.components.OtpViewNew) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // These two views were placed in the array through their tags rather than an id mapping,
        // and their tags are reset once the array is filled.
        this.flBtnContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers nextBtn as contained so its rebind requests go through this binding.
        setContainedBinding(this.nextBtn);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; nextBtn is invalidated as well, so the included
                // layout rebinds in the same pass.
                mDirtyFlags = 0x2L;
        }
        nextBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (nextBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        nextBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so any id and value are accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the observed nextBtn binding, matching the local field count of 1
            // passed to super.
            case 0 :
                return onChangeNextBtn((ua.com.welnolor.databinding.ItemGreenButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextBtn(ua.com.welnolor.databinding.ItemGreenButtonBinding NextBtn, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during the pass sets
            // them again and leads to another rebind.
            mDirtyFlags = 0;
        }
        // Runs nextBtn's pending bindings as part of this pass.
        executeBindingsOn(nextBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
