/*
 * Concrete binding for the car info layout that has no variables and no observed fields, so its
 * only state is one dirty flag. A static table maps view ids to slots in the array that
 * mapBindings fills. The private constructor casts each slot to its view type and wraps the five
 * pick slots in ItemOsagoPickViewBinding. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it again.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentOsagoCarInfoBindingImpl extends FragmentOsagoCarInfoBinding  {

    /**
     * No included layouts are declared here, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; slots 0 and 1, the root ConstraintLayout and the
        // LinearLayout, have no entry because they are found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tietCarBrand, 2);
        sViewsWithIds.put(R.id.tietCarModel, 3);
        sViewsWithIds.put(R.id.tietCarType, 4);
        sViewsWithIds.put(R.id.tietCarCategory, 5);
        sViewsWithIds.put(R.id.tietCarCity, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.tilCarNumber, 8);
        sViewsWithIds.put(R.id.tietCarNumber, 9);
        sViewsWithIds.put(R.id.tilCarVinNumber, 10);
        sViewsWithIds.put(R.id.tietCarVinNumber, 11);
        sViewsWithIds.put(R.id.carTypeText, 12);
        sViewsWithIds.put(R.id.categoryText, 13);
        sViewsWithIds.put(R.id.tilCarYear, 14);
        sViewsWithIds.put(R.id.tietCarYear, 15);
        sViewsWithIds.put(R.id.toolbarView, 16);
        sViewsWithIds.put(R.id.nextButton, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentOsagoCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, covering slots 0 to 17; for example R.id.nextButton maps to 17,
        // so bindings[17] becomes nextButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOsagoCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; each pick slot is wrapped with ItemOsagoPickViewBinding.bind only
        // when it holds a view, otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ScrollView) bindings[7]
            , bindings[2] != null ? ItemOsagoPickViewBinding.bind((android.view.View) bindings[2]) : null
            , bindings[5] != null ? ItemOsagoPickViewBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? ItemOsagoPickViewBinding.bind((android.view.View) bindings[6]) : null
            , bindings[3] != null ? ItemOsagoPickViewBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , bindings[4] != null ? ItemOsagoPickViewBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[16]
            );
        // Clears the tags of the two views found without an id entry, now that they are held in
        // the array.
        this.clParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only the flag write is synchronized; the rebind request follows after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After invalidateAll the flag is 0x1, giving true; after executeBindings it is 0,
            // giving false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; the pass only clears the flag under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
