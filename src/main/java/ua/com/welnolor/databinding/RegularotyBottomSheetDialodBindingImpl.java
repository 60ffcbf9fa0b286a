/*
 * Concrete binding for regularoty_bottom_sheet_dialod. It maps every view that has an id into an
 * array in one pass and passes the views to the parent in its parameter order. The library's
 * rebind cycle then runs over a single dirty flag with nothing to bind. The flag is always read
 * and written under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class RegularotyBottomSheetDialodBindingImpl extends RegularotyBottomSheetDialodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        // Slot 0 is the root, and the 11 ids take slots 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvReg, 3);
        sViewsWithIds.put(R.id.rvPeriod, 4);
        sViewsWithIds.put(R.id.tvCalendar, 5);
        sViewsWithIds.put(R.id.rvCalendar, 6);
        sViewsWithIds.put(R.id.nextLay, 7);
        sViewsWithIds.put(R.id.dividerVertical, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tvBack, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegularotyBottomSheetDialodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root slot plus the 11 ids, one above the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegularotyBottomSheetDialodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's sorted order, not slot order. For example, dividerVertical
        // comes first and is read from slot 8.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // This cast fails with ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer has run by this point, so this call lowers the flag to 1 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until the first executeBindings after construction or after invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Observes nothing, so this never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only clears the flag. No view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
