/*
 * Builds the FragmentUkrainianPaymentTemplatesBinding from an inflated tree and keeps the included
 * item_bottom_cancel_save_actions binding in step with it. mapBindings fills a 13-slot array from
 * both the id map and the include table, and the include table places that binding in slot 3. The
 * private constructor casts or binds each slot into its field and registers the included binding
 * as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * pass their work on to templateEditActions. No view values are set, so executeBindings only
 * clears the flags and runs the included binding.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class FragmentUkrainianPaymentTemplatesBindingImpl extends FragmentUkrainianPaymentTemplatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 13 slots. setIncludes on slot 0 states that the
        // root holds one include of item_bottom_cancel_save_actions, and its binding goes to slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_bottom_cancel_save_actions"},
            new int[] {3},
            new int[] {R.layout.item_bottom_cancel_save_actions});
        // Slots 0, 1 and 3 have no id entry: 0 is the root, 3 comes from the include table, and 1
        // is llContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibanQrBar, 2);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.flTabContainer, 5);
        sViewsWithIds.put(R.id.viewBgTab, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tvCurrent, 8);
        sViewsWithIds.put(R.id.rvTemplatesInstant, 9);
        sViewsWithIds.put(R.id.rvTemplates, 10);
        sViewsWithIds.put(R.id.nextLay, 11);
        sViewsWithIds.put(R.id.nextBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUkrainianPaymentTemplatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUkrainianPaymentTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 1 local field, which onFieldChange reads as templateEditActions. ibanQrBar is
        // built by handing the view in slot 2 to IbamQrAppbarBinding.bind, and it is null when
        // mapBindings left that slot empty.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , bindings[2] != null ? ua.com.welnolor.databinding.IbamQrAppbarBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (ua.com.welnolor.databinding.ItemBottomCancelSaveActionsBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            );
        // llContainer has no id entry, and its tag is cleared like the root's once mapBindings has
        // placed it in slot 1.
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers templateEditActions as contained in this binding; the overrides below then
        // drive it together with this one.
        setContainedBinding(this.templateEditActions);
        setRootTag(root);
        // Must run after the super call, because invalidateAll dereferences templateEditActions,
        // which is only assigned there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit invalidateAll sets, one above the 0x1 bit for the included
                // binding. For example, after this call mDirtyFlags is 0x2 and hasPendingBindings
                // returns true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both get a fresh pass.
        templateEditActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in templateEditActions even when this binding's own flags are
        // clear.
        if (templateEditActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle owner as this one.
        templateEditActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplateEditActions((ua.com.welnolor.databinding.ItemBottomCancelSaveActionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 under the lock and returns true only when fieldId is BR._all; any other fieldId
     * returns false and leaves the flags alone.
     */
    private boolean onChangeTemplateEditActions(ua.com.welnolor.databinding.ItemBottomCancelSaveActionsBinding TemplateEditActions, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
            // Flags are cleared before the included binding runs, so a change marked during that
            // run sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs templateEditActions' own pending bindings as part of this pass.
        executeBindingsOn(templateEditActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateEditActions
    flag mapping end*/
}
