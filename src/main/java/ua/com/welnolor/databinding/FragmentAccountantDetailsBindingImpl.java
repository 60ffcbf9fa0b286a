/*
 * Concrete binding for fragment_accountant_details that finds the root and the thirteen views with
 * ids and hands them to the abstract parent. No variables or observed objects are handled, so the
 * rebind cycle is minimal. The constructor marks the layout dirty and requests a rebind, and
 * executeBindings only clears the flags. The flags field is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and it is read and written under this object's lock.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentAccountantDetailsBindingImpl extends FragmentAccountantDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns, leaving slot 0 for
        // the root. For example, R.id.toolBar maps to 7, so bindings[7] is cast to LargeToolbar
        // and passed as toolBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.ivBgTypeAccess, 2);
        sViewsWithIds.put(R.id.tvAccessTitle, 3);
        sViewsWithIds.put(R.id.rvItems, 4);
        sViewsWithIds.put(R.id.ivBgBlur, 5);
        sViewsWithIds.put(R.id.rvButtons, 6);
        sViewsWithIds.put(R.id.toolBar, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.tvAccountantTitle, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.flStatus, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.include, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountantDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers the root at slot 0 plus slots 1 to 13 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAccountantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects are tracked, which matches onFieldChange returning false
        // for every input.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (ua.com.welnolor.views.LargeToolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root so bind can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so setting it marks the whole layout dirty. requestRebind
                // then schedules executeBindings instead of running it immediately.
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
        boolean variableSet = true;
        // Returns true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
