/*
 * Connects the nine views of the large-button item layout to typed fields. No data variables are
 * involved. The public constructor collects the views from the root into an array using the id
 * table. The private constructor casts each slot into the superclass fields, then marks the
 * binding dirty and requests a rebind. executeBindings only clears the dirty flag, so each cycle
 * is: invalidateAll sets it, hasPendingBindings reports true, executeBindings clears it, and it
 * reports false again.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemAdditionalLargeButtonBindingImpl extends ItemAdditionalLargeButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is reserved for the root, so
        // these eight ids fill slots 1 to 8, and mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.ivAddition, 4);
        sViewsWithIds.put(R.id.tvText, 5);
        sViewsWithIds.put(R.id.rbSelect, 6);
        sViewsWithIds.put(R.id.ivArrowRight, 7);
        sViewsWithIds.put(R.id.ivMarkerNew, 8);
    }

    public ItemAdditionalLargeButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAdditionalLargeButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with the table. clContainer was put at 1, so bindings[1] is the
        // ConstraintLayout passed first. Changing only one side would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that was used to find the root during mapping, leaving the tag free for
        // other use.
        this.cvContentContainer.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super() returned, setting every bit of
        // mDirtyFlags. This call lowers it to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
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
        // There are no variables, so any id is accepted, the value is ignored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push into the views, the only work is resetting the flag so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Any nonzero value means a rebind is pending; invalidateAll only uses bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to super, so nothing can report a change here.
        return false;
    }
}
