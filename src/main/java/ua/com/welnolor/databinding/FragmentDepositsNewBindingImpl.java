/*
 * Concrete binding for fragment_deposits_new that finds 26 slots of views and wires in two
 * included child bindings, keeping their rebinds in step with its own. Static tables tell
 * mapBindings which ids go to which slot and which slots hold included layouts. The private
 * constructor then casts those slots into the parent's fields and registers the two children.
 * Three dirty flags track pending work: one per child and one for this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach both children, so this
 * binding and its includes act as one unit.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.BR;
import ua.com.welnolor.R;

public class FragmentDepositsNewBindingImpl extends FragmentDepositsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count, the same number given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view in slot 1 includes item_loader, whose child binding lands in slot 3. The view
        // in slot 2 includes the empty-state layout, whose binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_loader"},
            new int[] {3},
            new int[] {ua.com.welnolor.R.layout.item_loader});
        sIncludes.setIncludes(2, 
            new String[] {"item_deposits_filters_empty_state"},
            new int[] {4},
            new int[] {ua.com.welnolor.R.layout.item_deposits_filters_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 25 hold views found by id. Slots 0 to 4 are the root, the two include
        // containers and the two child bindings.
        sViewsWithIds.put(R.id.toolbarView, 5);
        sViewsWithIds.put(R.id.filters, 6);
        sViewsWithIds.put(R.id.nestedScroll, 7);
        sViewsWithIds.put(R.id.llCollapsePart, 8);
        sViewsWithIds.put(R.id.rvButtons, 9);
        sViewsWithIds.put(R.id.composeTabs, 10);
        sViewsWithIds.put(R.id.tvAllDeposits, 11);
        sViewsWithIds.put(R.id.tvAllDepositAmount, 12);
        sViewsWithIds.put(R.id.ivFilter, 13);
        sViewsWithIds.put(R.id.cvInfo, 14);
        sViewsWithIds.put(R.id.vpInfo, 15);
        sViewsWithIds.put(R.id.tabs, 16);
        sViewsWithIds.put(R.id.rvDeposits, 17);
        sViewsWithIds.put(R.id.rvFilteredDeposits, 18);
        sViewsWithIds.put(R.id.termSortControls, 19);
        sViewsWithIds.put(R.id.promoContainer, 20);
        sViewsWithIds.put(R.id.alarmImg, 21);
        sViewsWithIds.put(R.id.tvPromoTitle, 22);
        sViewsWithIds.put(R.id.tvCount, 23);
        sViewsWithIds.put(R.id.tvAmount, 24);
        sViewsWithIds.put(R.id.appCompatImageView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentDepositsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 covers slots 0 through 25. A smaller value would leave the highest slots
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDepositsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included child binding. The casts follow the parent's
        // parameter order, so alarmImg is read from slot 21 first.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (ua.com.welnolor.databinding.ItemDepositsFiltersEmptyStateBinding) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (ua.com.welnolor.databinding.ItemLoaderBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Registering each child with this binding as its container routes the child's rebind
        // requests through this binding.
        setContainedBinding(this.emptyStateProxyDeposits);
        setContainedBinding(this.loader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the two include containers removes the layout tags
        // mapBindings used to find them. setRootTag then records this binding on root for later
        // bind calls.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 stands for this binding itself. The children are invalidated directly
                // below, not through flags 0 and 1.
                mDirtyFlags = 0x4L;
        }
        loader.invalidateAll();
        emptyStateProxyDeposits.invalidateAll();
        // One rebind request covers this binding and both children, because executeBindings runs
        // them too.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag of this binding is set, or if either child still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        if (emptyStateProxyDeposits.hasPendingBindings()) {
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
        // The children receive the same owner as this binding, so any lifecycle-aware observation
        // they do follows it.
        loader.setLifecycleOwner(lifecycleOwner);
        emptyStateProxyDeposits.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-state child and 1 is the loader; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateProxyDeposits((ua.com.welnolor.databinding.ItemDepositsFiltersEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeLoader((ua.com.welnolor.databinding.ItemLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateProxyDeposits(ua.com.welnolor.databinding.ItemDepositsFiltersEmptyStateBinding EmptyStateProxyDeposits, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole child, BR._all, is handled. It sets flag 0, and returning
            // true reports the change so a rebind follows; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoader(ua.com.welnolor.databinding.ItemLoaderBinding Loader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule for the loader, using flag 1.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during the pass sets a fresh flag for the next one.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing means running each child's
        // pending bindings, loader first.
        executeBindingsOn(loader);
        executeBindingsOn(emptyStateProxyDeposits);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateProxyDeposits
        flag 1 (0x2L): loader
        flag 2 (0x4L): null
    flag mapping end*/
}
