/*
 * Concrete binding for fragment_more_services. A static table gives each of ten view ids a slot
 * from 1 to 10, and mapBindings fills an 11-slot array from the hierarchy. The private constructor
 * casts the slots into the parent's fields, with slot 0 kept as the ConstraintLayout root.
 * mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and cleared by
 * executeBindings, which writes no view property.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentMoreServicesBindingImpl extends FragmentMoreServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.ivCurrencyUsd maps to 7, so bindings[7] is cast to ImageView and passed as
        // the ivCurrencyUsd argument. Any renumbering here must be mirrored in the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvButtons, 1);
        sViewsWithIds.put(R.id.cvCardBack, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvCardSettingsTitle, 4);
        sViewsWithIds.put(R.id.ivEnd, 5);
        sViewsWithIds.put(R.id.llCurrencyExchangeContainer, 6);
        sViewsWithIds.put(R.id.ivCurrencyUsd, 7);
        sViewsWithIds.put(R.id.tvDollar, 8);
        sViewsWithIds.put(R.id.ivCurrencyEur, 9);
        sViewsWithIds.put(R.id.tvEuro, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoreServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root at slot 0 plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMoreServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout marker tag. setRootTag then attaches this binding to root, so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first executeBindings.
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
        // Returns true from construction until executeBindings next runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
