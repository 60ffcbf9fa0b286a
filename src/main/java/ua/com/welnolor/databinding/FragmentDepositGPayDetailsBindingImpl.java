/*
 * Concrete binding for fragment_deposit_g_pay_details. It asks mapBindings for thirteen slots and
 * casts each one to the view type the parent constructor expects. The root MotionLayout is kept in
 * a private field because the parent exposes no field for it. A single dirty bit drives the
 * library's rebind cycle, and with no variables or observed fields, executeBindings only clears
 * that bit.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentDepositGPayDetailsBindingImpl extends FragmentDepositGPayDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 12. The root has no id entry and lands in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivToolbar, 1);
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.toolbarContainer, 3);
        sViewsWithIds.put(R.id.tvPercentAccrued, 4);
        sViewsWithIds.put(R.id.tvDepositName, 5);
        sViewsWithIds.put(R.id.tvDepositAmt, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.amountInputLt, 8);
        sViewsWithIds.put(R.id.amountInput, 9);
        sViewsWithIds.put(R.id.tvCurrency, 10);
        sViewsWithIds.put(R.id.rvMessage, 11);
        sViewsWithIds.put(R.id.viewBottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;

    public FragmentDepositGPayDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDepositGPayDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from parameter order: for example, amountInput is slot 9 but the
        // first argument. Each cast must pair the slot from sViewsWithIds with the matching
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ua.com.welnolor.views.LargeToolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            );
        // The root is cast to MotionLayout, so the layout's root must stay that type or
        // construction fails with a ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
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
        // Any variable id is accepted and ignored, and the method reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is zero, so
        // field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
