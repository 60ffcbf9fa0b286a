/*
 * Concrete binding for fragment_msb_confirm_payment. Six view ids get slots 1 to 6, and
 * mapBindings fills a 7-slot array with slot 0 as the ConstraintLayout root. The private
 * constructor casts the slots into the parent's fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under synchronized(this), and executeBindings only clears it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentMsbConfirmPaymentBindingImpl extends FragmentMsbConfirmPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.compose maps to 6, so bindings[6] becomes the ComposeView field compose.
        // The casts below must use the same numbers.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.rvFields, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvPaymentOnLabel, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.compose, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsbConfirmPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMsbConfirmPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose layout type differs from its cast fails with a ClassCastException here. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ua.com.welnolor.core.modules.views.SelectedAccountView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (ua.com.welnolor.views.LargeToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout marker tag before setRootTag stores this binding on root.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0, so hasPendingBindings returns false until invalidateAll sets 0x1
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
