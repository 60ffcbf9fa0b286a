/*
 * Connects views of an inflated layout to the fields declared in FragmentPlatinumInfoBinding.
 * sViewsWithIds gives fourteen view ids a slot each, mapBindings fills a 15-slot array from the
 * tree, and the private constructor casts each slot to its field's type. mDirtyFlags is the only
 * per-instance state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, all under the instance lock. Nothing is bound to data, so a rebind updates no views.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentPlatinumInfoBindingImpl extends FragmentPlatinumInfoBinding  {

    /**
     * Null because no included layouts are used, so every slot is resolved from this one tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the bindings array, and slot 0 is kept for the root. For
        // example, R.id.bottomButton gets 14, and bindings[14] becomes the ComposeView passed
        // first to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.contentContainer, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.rvAdvantages, 5);
        sViewsWithIds.put(R.id.clTariffs, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.tvTitleDesc, 8);
        sViewsWithIds.put(R.id.rvTariffs, 9);
        sViewsWithIds.put(R.id.sendToEmailContainer, 10);
        sViewsWithIds.put(R.id.tvEmailTitle, 11);
        sViewsWithIds.put(R.id.tvEmail, 12);
        sViewsWithIds.put(R.id.tvSubTitle, 13);
        sViewsWithIds.put(R.id.bottomButton, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlatinumInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot above, so indexes 0 to 14 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPlatinumInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. The 0 means there
        // are no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There are no variable fields, so nothing is stored and true comes back for any id.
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
}
