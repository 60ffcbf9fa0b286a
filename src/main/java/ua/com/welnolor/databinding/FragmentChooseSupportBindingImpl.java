/*
 * Builds the support-screen binding by collecting every id-bearing view of the layout into a
 * 15-slot array, then casting each slot into its base-class field. The root is a CoordinatorLayout
 * kept in a private field and never exposed. No variables or observable fields exist, so one dirty
 * flag is the only state: the constructor sets it through invalidateAll, hasPendingBindings reads
 * it, and executeBindings clears it, each under this object's lock.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;

public class FragmentChooseSupportBindingImpl extends FragmentChooseSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings always stores the root itself in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMessengers, 1);
        sViewsWithIds.put(R.id.tvPhoneUkraine, 2);
        sViewsWithIds.put(R.id.tvPhoneAbroad, 3);
        sViewsWithIds.put(R.id.viewTopShadow, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.ivSupport, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvSubTitle, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.viewBg, 11);
        sViewsWithIds.put(R.id.tvToolbarTitle, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.tvOpenMessenger, 14);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentChooseSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, the root plus the fourteen ids above; for example the view with
        // id ivBack goes to bindings[13] and is passed as the ivBack argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChooseSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, which is why the indexes
        // jump from 5 to 6 to 13 to 7; the 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[6]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (View) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one flag set and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit, since this binding has
                // only one flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases, so field changes are ignored and return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
