/*
 * Concrete binding for the basket layout: it finds all views in one tree walk, wires the included
 * bottom_sheet_confirm binding in as a child, and tracks change state in a dirty-flag bitmask. No
 * variables or expressions are bound here, so a rebind pass only clears flags and runs the child
 * binding's pending work. invalidateAll, onChangeBottomConfirmation and executeBindings share
 * mDirtyFlags under this object's lock. Invalidation, pending checks and the lifecycle owner are
 * all passed on to the child.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDynamoBasketBindingImpl extends FragmentDynamoBasketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root ConstraintLayout, 1 is the included bottom_sheet_confirm layout
        // found inside slot 0, and 2 to 9 are the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_confirm"},
            new int[] {1},
            new int[] {ua.com.welnolor.R.layout.bottom_sheet_confirm});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view takes in the array mapBindings returns; for example
        // the view with id basketItemRv lands in slot 9 and is passed first to the super
        // constructor.
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardFromView, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.postOfficeContainer, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.icon, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.iconNext, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.divider, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.deliveryAddress, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.basketItemRv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDynamoBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a ten-element array using sIncludes and
        // sViewsWithIds; that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDynamoBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the included binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ua.com.welnolor.databinding.BottomSheetConfirmBinding) bindings[1]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[2]
            );
        // Registers the included binding so its changes reach onFieldChange as local field 0 and
        // its pending work runs from this binding's executeBindings.
        setContainedBinding(this.bottomConfirmation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared above and then replaced here, which lets the base class
        // later find this binding from the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); flag 0 is left for reports from the included binding,
                // which is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        bottomConfirmation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; pending work in the included binding also counts as pending
        // here.
        if (bottomConfirmation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes changes under the same lifecycle owner as
        // this one.
        bottomConfirmation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomConfirmation((ua.com.welnolor.databinding.BottomSheetConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomConfirmation(ua.com.welnolor.databinding.BottomSheetConfirmBinding BottomConfirmation, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0; combined with the 0x2 left by invalidateAll the flags become
                    // 0x3 until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class that a rebind is needed; any other fieldId is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives while the
            // child runs sets a flag again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(bottomConfirmation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomConfirmation
        flag 1 (0x2L): null
        flag mapping end*/
}
