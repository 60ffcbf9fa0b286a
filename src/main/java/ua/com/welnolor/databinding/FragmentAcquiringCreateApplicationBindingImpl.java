/*
 * Concrete binding for fragment_acquiring_create_application that also owns the nested binding for
 * bottom_sheet_confirm_checkbox. The constructor fills eight slots, marks the nested binding as
 * contained by this one, and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the nested binding, so one pass of the
 * outer binding covers both layouts. The dirty flags are shared state guarded by this object's
 * lock.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAcquiringCreateApplicationBindingImpl extends FragmentAcquiringCreateApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the mapBindings call below. setIncludes says the root (slot 0) holds
        // one include of bottom_sheet_confirm_checkbox, whose binding goes in slot 1, which is why
        // sViewsWithIds starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_confirm_checkbox"},
            new int[] {1},
            new int[] {ua.com.welnolor.R.layout.bottom_sheet_confirm_checkbox});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.scroll, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.info, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.llQuestionnaireAnswers, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvQuestionnaireTitle, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvAnswers, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAcquiringCreateApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 is the nested binding, and slots 2 to 7 are the views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAcquiringCreateApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ua.com.welnolor.databinding.BottomSheetConfirmCheckboxBinding) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the nested binding as contained by this one, so its rebind requests go through
        // this binding's rebind pass.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything dirty. The nested binding is invalidated too, so both
                // rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding alone still counts as pending here.
        if (include.hasPendingBindings()) {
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
        // Passes the same owner down, so the nested binding observes with the same lifecycle as
        // this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ua.com.welnolor.databinding.BottomSheetConfirmCheckboxBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole nested object. It sets bit 0x1 and returns true
     * so a rebind follows; any other field id is ignored.
     */
    private boolean onChangeInclude(ua.com.welnolor.databinding.BottomSheetConfirmCheckboxBinding Include, int fieldId) {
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
        // The flags are cleared before the nested binding runs, so a change raised during that run
        // sets fresh bits for the next pass instead of being wiped.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
