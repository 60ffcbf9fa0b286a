/*
 * Concrete binding for fragment_send_contract_to_email. mapBindings fills a five-slot array, with
 * the root LinearLayout in slot 0 and the four id-mapped views in slots 1 to 4. The private
 * constructor casts those slots into the parent's fields. Nothing is bound to data, so a rebind
 * only clears mDirtyFlags under synchronized(this).
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentSendContractToEmailBindingImpl extends FragmentSendContractToEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the 5 passed to mapBindings; here R.id.tvAction maps to 4,
        // the highest slot.
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.tiEmail, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.tvAction, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks everything dirty until invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1;
    public FragmentSendContractToEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSendContractToEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: etEmail comes from slot 3 and
        // toolbarView from slot 1, so each cast has to stay aligned with sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind sees a fully built binding.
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
        // Returns true for every variable id, and the value is discarded.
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
            // There are no expressions to evaluate; this only marks the binding clean so that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
