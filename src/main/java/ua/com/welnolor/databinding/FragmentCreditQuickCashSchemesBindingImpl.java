/*
 * Binds the schemes screen, whose layout nests the fragment_quick_cash_schemes layout as a child
 * binding. The static tables tell mapBindings to put the child binding in slot 2 and three
 * id-bearing views in slots 3 to 5. The constructor passes these on and registers the child as
 * observed local field 0. Two dirty bits are kept: 0x1 for a change the child reports and 0x2 for
 * a full invalidation. Invalidation, pending checks, the lifecycle owner and binding execution are
 * each passed down to the child.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCreditQuickCashSchemesBindingImpl extends FragmentCreditQuickCashSchemesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, which matches the count given to mapBindings. Only slot 1 carries includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 contains the include, and the included layout's binding goes into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_quick_cash_schemes"},
            new int[] {2},
            new int[] {ua.com.welnolor.R.layout.fragment_quick_cash_schemes});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.tvFreshCashDoc, 4);
        sViewsWithIds.put(R.id.tvAction, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditQuickCashSchemesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreditQuickCashSchemesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field, the child binding in bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ua.com.welnolor.databinding.FragmentQuickCashSchemesBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used while mapping sceneRoot, the same as for the root view.
        this.sceneRoot.setTag(null);
        // Registers the child as local field 0, so the child's change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.viewQuickCash);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, 0x2. Bit 0x1 is left for changes in the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full rebind also refresh the included views.
        viewQuickCash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (viewQuickCash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner.
        viewQuickCash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewQuickCash((ua.com.welnolor.databinding.FragmentQuickCashSchemesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewQuickCash(ua.com.welnolor.databinding.FragmentQuickCashSchemesBinding ViewQuickCash, int fieldId) {
        switch (fieldId) {
            // 0 is the id meaning "all fields changed"
            case 0: {
                // Marks bit 0x1, and returning true reports that the change needs a rebind. Other
                // field ids are ignored.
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
        // Runs the child's pending bindings after this binding's flags are cleared. No view values
        // are set at this level.
        executeBindingsOn(viewQuickCash);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewQuickCash
        flag 1 (0x2L): null
    flag mapping end*/
}
