/*
 * Binds the change-sound profile layout to typed view fields without binding any data. A static
 * table gives twelve view IDs the slots 1–12, the public constructor collects the inflated views
 * into a 13-slot array, and the private constructor casts them for the parent and tags the root.
 * There are no variables and no watched fields, so the dirty flag only records that the first pass
 * is pending. invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it without touching any view.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentProfileChangeSoundBindingImpl extends FragmentProfileChangeSoundBinding {

    // views for binding, including IDs
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root
     * LinearLayout read at bindings[0].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvProfileTitle, 1);
        sViewsWithIds.put(R.id.llData, 2);
        sViewsWithIds.put(R.id.cvNewSound, 3);
        sViewsWithIds.put(R.id.clNewContainer, 4);
        sViewsWithIds.put(R.id.tvNewSoundTitle, 5);
        sViewsWithIds.put(R.id.cbNewSound, 6);
        sViewsWithIds.put(R.id.pbNewSound, 7);
        sViewsWithIds.put(R.id.cvOldSound, 8);
        sViewsWithIds.put(R.id.clOldContainer, 9);
        sViewsWithIds.put(R.id.tvOldSoundTitle, 10);
        sViewsWithIds.put(R.id.cbOldSound, 11);
        sViewsWithIds.put(R.id.pbOldSound, 12);
    }

    // view fields
    private final android.widget.LinearLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileChangeSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size, the root plus twelve ID slots; it must stay one above the
        // highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentProfileChangeSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are watched (0). The casts follow the parent's parameter order, while each
        // index must match sViewsWithIds; for example cbNewSound is slot 6 and so is read from
        // bindings[6].
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatRadioButton) bindings[6], (androidx.appcompat.widget.AppCompatRadioButton) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (com.google.android.material.card.MaterialCardView) bindings[3], (com.google.android.material.card.MaterialCardView) bindings[8], (android.widget.LinearLayout) bindings[2], (android.widget.ProgressBar) bindings[7], (android.widget.ProgressBar) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its own tag is cleared.
        setRootTag(root);
        // Marks the first pass as pending, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag, meaning rebind everything; it replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind was requested and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any variableId returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole pass, because no expressions are bound
            // to views.
            mDirtyFlags = 0;
        }
    }
}
