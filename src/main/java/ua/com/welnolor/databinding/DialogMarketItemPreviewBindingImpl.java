/*
 * Concrete binding for the market item preview dialog. The public constructor maps thirteen ids
 * plus the root into a fourteen-slot array. The private one passes twelve views and rootLayout to
 * the superclass and keeps the top RelativeLayout in a private field. It then tags the root and
 * requests a rebind. With no variables or observed fields, that rebind only clears the dirty flag.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class DialogMarketItemPreviewBindingImpl extends DialogMarketItemPreviewBinding {

    /**
     * Null because no bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View id to slot. Slot 0 is the top view, so rootLayout, despite its name, gets 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.rvSize, 5);
        sViewsWithIds.put(R.id.bottomContainer, 6);
        sViewsWithIds.put(R.id.totalPrice, 7);
        sViewsWithIds.put(R.id.itemPrice, 8);
        sViewsWithIds.put(R.id.iconContainer, 9);
        sViewsWithIds.put(R.id.minusButton, 10);
        sViewsWithIds.put(R.id.count, 11);
        sViewsWithIds.put(R.id.addButton, 12);
        sViewsWithIds.put(R.id.nextButton, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogMarketItemPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slot 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogMarketItemPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, addButton is
        // slot 12, bottomContainer 6 and tvTitle 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the top RelativeLayout. It has no public field and is held only here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Frees the tag that mapBindings read on the top view.
        this.mboundView0.setTag(null);
        // Ties this binding to root, so later lookups by that view return it.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, so updates to the flag do not
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later instead of running it now.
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
        // Reports true for every id and object, null included, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the superclass is 0, so no field
        // is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write to views, zeroing the flag is the whole pass. hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
