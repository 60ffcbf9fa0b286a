/*
 * Concrete binding for the add-address dialog. The public constructor gathers the views into an
 * array by id, and the private one hands them to the superclass, clears the root's tag, records
 * the binding on the root and requests a first rebind. With no variables and no observed fields,
 * each rebind only resets the dirty flag.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class DialogListViewAddAddressBindingImpl extends DialogListViewAddAddressBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View id to array slot, for example searchLayout at 3. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.clLoaderContainer, 5);
        sViewsWithIds.put(R.id.clLoader, 6);
        sViewsWithIds.put(R.id.loaderView, 7);
        sViewsWithIds.put(R.id.rvItems, 8);
    }

    public DialogListViewAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogListViewAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass field order. For example, clLoader comes from slot 6
        // and clLoaderContainer from slot 5, so the two FrameLayouts keep distinct slots.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already read the tag, so it is reset to null.
        this.container.setTag(null);
        setRootTag(root);
        // Field initialisers have already set every bit of mDirtyFlags. This call lowers it to 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock shared with hasPendingBindings and executeBindings, so the flag is never read
        // mid-update.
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
        // Any id and any object, null included, returns true, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are written. Zeroing the flag makes hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
