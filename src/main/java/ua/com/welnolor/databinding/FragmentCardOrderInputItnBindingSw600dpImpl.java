/*
 * Binds the same fifteen views of fragment_card_order_input_itn as
 * FragmentCardOrderInputItnBindingImpl, using the identical id-to-slot map and casts, so code that
 * holds the abstract binding gets the same fields from either class. Construction runs mapBindings
 * over the root to fill a fifteen-entry array, assigns the fields through the parent constructor,
 * links the binding to its root and marks it dirty. With no variables or expressions, a rebind
 * only resets the dirty flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentCardOrderInputItnBindingSw600dpImpl extends FragmentCardOrderInputItnBinding  {

    /**
     * Null, since the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 hold the views that have ids. The root scroll view has no entry and lands
        // in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvPhoto, 1);
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.clItn, 3);
        sViewsWithIds.put(R.id.tvItnTitle, 4);
        sViewsWithIds.put(R.id.etItn, 5);
        sViewsWithIds.put(R.id.itnBlur, 6);
        sViewsWithIds.put(R.id.clRefuseInn, 7);
        sViewsWithIds.put(R.id.alarm_img, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.rbItn, 10);
        sViewsWithIds.put(R.id.refusalItnBlur, 11);
        sViewsWithIds.put(R.id.toolBarView, 12);
        sViewsWithIds.put(R.id.flNextContainer, 13);
        sViewsWithIds.put(R.id.btnNext, 14);
    }

    public FragmentCardOrderInputItnBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must cover slot 0 and the highest mapped slot, 14, or mapBindings would have no
        // room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCardOrderInputItnBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btnNext maps to 14, so btnNext is read from bindings[14]; the two
        // plain View fields, itnBlur and refusalItnBlur, come from slots 6 and 11.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (ua.com.welnolor.core.modules.views.FixedTextInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.view.View) bindings[11]
            , (ua.com.welnolor.views.LargeToolbar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Once the root's tag is cleared, setRootTag associates this binding with root, and
        // invalidateAll marks the first pass.
        this.nsContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that executeBindings and hasPendingBindings take,
        // so the long is never seen half-written.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Hands the pending mark to ViewDataBinding's rebind scheduling, which leads to
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, so it reports true from construction until the first
        // executeBindings clears mDirtyFlags from its all-ones start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and discards the value, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags to 0 is the whole pass; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
