/*
 * Fills in the accounts holder from seven mapped slots and keeps the included loader binding in
 * step with this one. Two dirty bits are used: 0x2 for a full invalidate and 0x1 for a change
 * reported by loader. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to loader as well, so the two bindings refresh together.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentFopAccountsBindingImpl extends FragmentFopAccountsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. setIncludes records that the item_loader layout sits inside the
        // view at slot 0 and that its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_loader"},
            new int[] {1},
            new int[] {R.layout.item_loader});
        // Ids map to slots 2 to 6, because slot 0 is the root LinearLayout and slot 1 is the
        // included loader.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.rvAccounts, 4);
        sViewsWithIds.put(R.id.banners, 5);
        sViewsWithIds.put(R.id.rvButtons, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFopAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFopAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of watched fields; that one field is loader, with local field id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (ua.com.welnolor.databinding.ItemLoaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[2]
            );
        // Makes this binding the container of loader, so changes reported by loader arrive at
        // onFieldChange with local field id 0.
        setContainedBinding(this.loader);
        // The root has no public field, so this class keeps it to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; 0x1 is kept for loader changes.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates loader, so the included layout runs its own pass and does not keep
        // stale state.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The holder counts as pending when loader has pending work, even if this binding's own
        // flags are zero.
        if (loader.hasPendingBindings()) {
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
        // Passes the same owner to loader, so the included binding follows the same lifecycle as
        // its container.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is loader. Any other id is not watched and returns false.
                return onChangeLoader((ua.com.welnolor.databinding.ItemLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(ua.com.welnolor.databinding.ItemLoaderBinding Loader, int fieldId) {
        switch (fieldId) {
            // any change of the included loader binding
            case 0: {
                synchronized(this) {
                        // Example: loader reports field 0, the flags become 0x1, and
                        // hasPendingBindings returns true until executeBindings clears them.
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
        // Runs loader's pending pass after this binding's own flags are cleared.
        executeBindingsOn(loader);
    }
    /**
     * The constructor's invalidateAll overwrites this starting value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
