/*
 * Concrete binding for item_card_for_select_new with a ConstraintLayout root and no data
 * variables. The static table assigns slots 1 through 8 to eight child ids, and mapBindings walks
 * the inflated tree to fill a nine-entry array, with slot 0 holding the root. The private
 * constructor casts each slot to its view type, passes them up, then stores this binding on the
 * root and requests a first rebind. The dirty flag is the only state, and executeBindings just
 * clears it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemCardForSelectNewBindingImpl extends ItemCardForSelectNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so numbering starts at 1; changing a number here means
        // changing the matching index in the constructor's casts.
        sViewsWithIds.put(R.id.cbSelect, 1);
        sViewsWithIds.put(R.id.cardImage, 2);
        sViewsWithIds.put(R.id.cardNumberIl, 3);
        sViewsWithIds.put(R.id.nameReceiver, 4);
        sViewsWithIds.put(R.id.cardName, 5);
        sViewsWithIds.put(R.id.cardNumber, 6);
        sViewsWithIds.put(R.id.cardAmount, 7);
        sViewsWithIds.put(R.id.arrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCardForSelectNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 9, covering eight id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCardForSelectNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order rather than slot order.
        // For example, arrow is read from slot 8 first, and cbSelect from slot 1 seventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (ua.com.welnolor.utils.maskedEditText.MaskedEditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with one bit, and requestRebind schedules
                // executeBindings to clear it.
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
        // Returns true for any id and stores nothing, since this layout declares no variables.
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
            // Nothing is evaluated, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
