/*
 * Concrete binding for the subscription item layout. The public constructor has mapBindings walk
 * the inflated tree and fill a ten-slot array from sViewsWithIds. The private constructor casts
 * each slot to its widget type and passes the views to ItemSubscriptionBinding. No variables or
 * observable fields are bound, so the only state is mDirtyFlags, always read and written under a
 * lock on the instance. invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view ID maps to its slot in the bindings array; slot 0 is absent from the map and
        // is later cast to the outer LinearLayout, so these IDs use slots 1 to 9.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.ivSubLogo, 2);
        sViewsWithIds.put(R.id.ivSubStatus, 3);
        sViewsWithIds.put(R.id.tvSubName, 4);
        sViewsWithIds.put(R.id.tvLastPayments, 5);
        sViewsWithIds.put(R.id.tvSum, 6);
        sViewsWithIds.put(R.id.tvSuspended, 7);
        sViewsWithIds.put(R.id.ivArrowOpen, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }

    public ItemSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must be one more than the highest slot in sViewsWithIds (9), or
        // reading bindings[9] below would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked; arguments follow the superclass
        // parameter order, not slot order, so the barrier from slot 9 comes first and the
        // LinearLayout from slot 0 sixth.
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        this.llBorder.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends at 0x1 and one pending pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is a single dirty bit; any nonzero value means a pass is
                // pending.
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
        // Accepts every id and value and reports true without storing anything, since the layout
        // declares no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views; clearing the flags is all a pass does,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
