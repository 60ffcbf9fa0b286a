/*
 * Concrete binding for dialog_security_setting. mapBindings walks the inflated tree into a 10-slot
 * array using sViewsWithIds, and the private constructor casts each slot into the matching
 * superclass field. No layout variables or observed fields exist. The remaining methods therefore
 * only manage mDirtyFlags under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class DialogSecuritySettingBindingImpl extends DialogSecuritySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indexes start at 1 because slot 0 holds the root, which becomes rootContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDivider, 2);
        sViewsWithIds.put(R.id.tvHint, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.mSwitch, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
    }
    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogSecuritySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the 9 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSecuritySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, close
        // comes first but is taken from slot 4, where sViewsWithIds put it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the layout tag mapBindings used to find the root, now that it is bound.
        this.rootContainer.setTag(null);
        // Registers this binding on the root view so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty; there are no per-variable bits.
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
            // The layout declares no variables, so any variableId gets true and the value is
            // dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole job.
            mDirtyFlags = 0;
        }
    }
}
