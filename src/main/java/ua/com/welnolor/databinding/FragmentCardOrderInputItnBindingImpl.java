/*
 * Concrete binding for fragment_card_order_input_itn that finds its fifteen views once, at
 * construction, and has no variables or expressions to keep up to date. The public constructor
 * lets mapBindings walk the root view into a fifteen-slot array, and the private constructor casts
 * each slot into its field. The dirty-flag methods follow the ViewDataBinding cycle: invalidateAll
 * marks a change and requests a rebind, executeBindings clears the mark, and hasPendingBindings
 * reports whether a mark is still waiting.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentCardOrderInputItnBindingImpl extends FragmentCardOrderInputItnBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root has no entry and takes
        // slot 0, so the ids use slots 1 through 14.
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

    public FragmentCardOrderInputItnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: fourteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCardOrderInputItnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Each cast reads the slot fixed in
        // the static map: R.id.etItn maps to 5, so etItn comes from bindings[5], and nsContent
        // comes from slot 0, the root.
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
        // Clears the root scroll view's tag, then setRootTag associates this binding with root.
        // The final invalidateAll marks the binding dirty so that one binding pass runs.
        this.nsContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings or hasPendingBindings;
        // 0x1 is the only flag this class sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is ignored and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset and no view is touched; afterwards hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
