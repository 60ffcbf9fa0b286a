/*
 * Concrete binding for the partners list layout. The constructor collects the layout's views into
 * an eight-slot array, hands them to the parent in its parameter order, tags the root and marks
 * the binding dirty. The layout declares no variables or observed fields, so a rebind only clears
 * the dirty flags.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public class FragmentPartPaymentPartnersListBindingImpl extends FragmentPartPaymentPartnersListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root container, so the
     * ids use slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.allCategory, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.closeIv, 6);
        sViewsWithIds.put(R.id.mainRv, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * afterwards invalidateAll sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPartPaymentPartnersListBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 slots, one for each
        // index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPartPaymentPartnersListBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. Each cast relies on
        // sViewsWithIds: R.id.mainRv maps to 7, so bindings[7] is passed as the RecyclerView.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Clears the marker tag on the root container once mapping is done; setRootTag then stores
        // this binding on root so a later bind on that view returns this instance.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
            // Reports every variable id as set and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view values are written, so hasPendingBindings returns
            // false after the first run.
            mDirtyFlags = 0;
        }
    }
}
