/*
 * Concrete binding for fragment_moneygram_input_data. mapBindings walks the inflated tree once and
 * fills fifteen slots: the root in slot 0 and the fourteen id-bearing views in slots 1 to 14. The
 * constructor then passes those slots to the parent in parameter order. The layout has no
 * variables, includes or observed fields, so a binding pass only resets mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings work on that single flag, under
 * synchronized(this).
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentMoneygramInputDataBindingImpl extends FragmentMoneygramInputDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout contains no include tags, so no nested bindings are created.
        sIncludes = null;
        // Fourteen ids map to slots 1 to 14; the root in slot 0 is found through its tag, so it is
        // not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout8, 1);
        sViewsWithIds.put(R.id.imageView52, 2);
        sViewsWithIds.put(R.id.title_system1, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.textView114, 5);
        sViewsWithIds.put(R.id.linear_lay_parrent, 6);
        sViewsWithIds.put(R.id.textView1443, 7);
        sViewsWithIds.put(R.id.linear_lay, 8);
        sViewsWithIds.put(R.id.textView140, 9);
        sViewsWithIds.put(R.id.ic_more, 10);
        sViewsWithIds.put(R.id.ic_more2, 11);
        sViewsWithIds.put(R.id.linear_lay2, 12);
        sViewsWithIds.put(R.id.moreCancel, 13);
        sViewsWithIds.put(R.id.button_next1, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoneygramInputDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14, including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMoneygramInputDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed; the casts assume each slot's view has
        // the type given in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept privately, and its lookup tag is cleared once it has been captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns this same object.
        setRootTag(root);
        // Sets the only dirty flag, which schedules an initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; its presence is all hasPendingBindings and
                // executeBindings check.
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
        // No variables exist; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there are no expressions to evaluate or views
            // to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
