/*
 * Concrete holder for the transfer amount input. mapBindings walks the single root into a
 * fifteen-slot array, the constructor casts each slot into the parent's fields, and a dirty flag
 * reports whether a rebind is pending. The code declares no variables and no observable fields, so
 * executeBindings only clears that flag.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class ViewInputTransferAmountBindingImpl extends ViewInputTransferAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for slots 1 through 14; slot 0, mlInputAmount, is not listed and is
        // filled from its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.etAmount, 2);
        sViewsWithIds.put(R.id.tvCurrency, 3);
        sViewsWithIds.put(R.id.loaderView, 4);
        sViewsWithIds.put(R.id.clCommissionContainer, 5);
        sViewsWithIds.put(R.id.tvRate, 6);
        sViewsWithIds.put(R.id.tvAmountRate, 7);
        sViewsWithIds.put(R.id.tvSum, 8);
        sViewsWithIds.put(R.id.tvAmountSum, 9);
        sViewsWithIds.put(R.id.tvCommissionA, 10);
        sViewsWithIds.put(R.id.tvAmountCommissionA, 11);
        sViewsWithIds.put(R.id.tvCommissionB, 12);
        sViewsWithIds.put(R.id.tvAmountCommissionB, 13);
        sViewsWithIds.put(R.id.swIncludeCommission, 14);
    }

    public ViewInputTransferAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest mapped index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewInputTransferAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and casts must line up with the table: for example, R.id.swIncludeCommission maps
        // to 14, and bindings[14] becomes swIncludeCommission as a SwitchCompat. A view of another
        // class at that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ua.com.welnolor.core.modules.views.FixedTextInputEditText) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Removes the binding tag that mapBindings relied on, then tags the root with this holder
        // so a later bind on the same root can find it.
        this.mlInputAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1 and requestRebind schedules
     * executeBindings, which sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
}
