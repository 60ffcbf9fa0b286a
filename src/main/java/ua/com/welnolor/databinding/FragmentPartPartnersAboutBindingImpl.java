/*
 * Concrete binding for fragment_part_partners_about: it walks the view tree once to find the root
 * and seven views with ids, then passes them to FragmentPartPartnersAboutBinding. The binding has
 * no variables or observed fields, so its cycle only moves mDirtyFlags. invalidateAll at the end
 * of the constructor sets the flag to 1, and executeBindings sets it back to 0.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentPartPartnersAboutBindingImpl extends FragmentPartPartnersAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 7. Slot 0 is the root, which the parent receives as rootContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvInfo, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
    }

    public FragmentPartPartnersAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPartPartnersAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the slots in parameter order: slot 3 becomes appBar and
        // slot 0 becomes rootContainer.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        // rootContainer is bindings[0], the root view. Its layout tag is cleared after mapping,
        // and setRootTag stores this binding on root instead.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
