/*
 * Concrete binding for fragment_send_data. mapBindings scans the root into a nine-slot array, with
 * the root ConstraintLayout in slot 0 and the eight id-mapped views in slots 1 to 8. The private
 * constructor casts each slot into the parent's fields. There are no variables, so mDirtyFlags,
 * guarded by synchronized(this), is the only mutable state, and executeBindings simply resets it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentSendDataBindingImpl extends FragmentSendDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must be below the 9 passed to mapBindings; for example, R.id.button_next1
        // maps to 8, the last slot.
        sViewsWithIds.put(R.id.constraintLayout8, 1);
        sViewsWithIds.put(R.id.imageView52, 2);
        sViewsWithIds.put(R.id.title_system1, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.textView114, 5);
        sViewsWithIds.put(R.id.linear_lay, 6);
        sViewsWithIds.put(R.id.last_data_input, 7);
        sViewsWithIds.put(R.id.button_next1, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts fully dirty (-1) and becomes 0x1 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public FragmentSendDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSendDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order rather than slot order, so buttonNext1 takes slot 8
        // first; the casts must match the widget types in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root view.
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
        // Accepts any id and returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
