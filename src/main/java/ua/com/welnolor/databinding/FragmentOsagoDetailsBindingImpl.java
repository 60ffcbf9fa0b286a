/*
 * Concrete binding for the details layout with no variables or observed fields. Views are located
 * through an id-to-slot table, cast in the private constructor and handed to the abstract parent.
 * The root RelativeLayout is kept privately in mboundView0, and a single dirty flag set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentOsagoDetailsBindingImpl extends FragmentOsagoDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 come from ids; slot 0, the root RelativeLayout, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.dataContainer, 3);
        sViewsWithIds.put(R.id.insuranceCompany, 4);
        sViewsWithIds.put(R.id.policeNumber, 5);
        sViewsWithIds.put(R.id.dateFrom, 6);
        sViewsWithIds.put(R.id.dateTo, 7);
        sViewsWithIds.put(R.id.car, 8);
        sViewsWithIds.put(R.id.carNumber, 9);
        sViewsWithIds.put(R.id.rvButton, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set at start, so pending bindings are reported even before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentOsagoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length for slots 0 to 10; for example R.id.rvButton maps to 10, so
        // bindings[10] becomes rvButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOsagoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (ua.com.welnolor.views.LargeToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it has been collected into the array.
        this.mboundView0.setTag(null);
        // Lets a later bind on this root view return this binding.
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
            // True while the flag is nonzero: 0x1 after invalidateAll, 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, so any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass updates no views; it only clears the flag under the lock shared with
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
