/*
 * Concrete binding for item_instant_payment_sum that finds its views once and keeps a dirty flag,
 * but binds no variables or observable fields. The public constructor maps the view tree into a
 * five-slot array, and the private one hands those slots to the parent in its own parameter order.
 * Then invalidateAll schedules a pass in which executeBindings only clears the flag, which is
 * always read and written under the lock on this object.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemInstantPaymentSumBindingImpl extends ItemInstantPaymentSumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the views with these ids fill slots 1 to 4, which the
        // private constructor then reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.etValue, 2);
        sViewsWithIds.put(R.id.tvCurrency, 3);
        sViewsWithIds.put(R.id.tvError, 4);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public ItemInstantPaymentSumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInstantPaymentSumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 3, 4, 1 because the parent takes edit field, currency, error,
        // title, while the mapping put the title in slot 1.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and requests a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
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
