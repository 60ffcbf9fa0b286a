/*
 * Fills the fields of FragmentVideoCallDetailsBinding from a view tree and does no other binding
 * work. mapBindings looks up the eleven listed ids into a 12-entry array. The private constructor
 * casts the slots in the base constructor's order and keeps slot 0 as mboundView0. The dirty flag
 * only records whether a pass is pending, until executeBindings clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentVideoCallDetailsBindingImpl extends FragmentVideoCallDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow no field order: dataContainer is slot 1, while back, the first
        // constructor argument, is slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataContainer, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.statementImage, 3);
        sViewsWithIds.put(R.id.statementDate, 4);
        sViewsWithIds.put(R.id.operationDescription, 5);
        sViewsWithIds.put(R.id.operationAmount, 6);
        sViewsWithIds.put(R.id.operationAntiFraud, 7);
        sViewsWithIds.put(R.id.descriptionContainer, 8);
        sViewsWithIds.put(R.id.denialDescription, 9);
        sViewsWithIds.put(R.id.rvButtons, 10);
        sViewsWithIds.put(R.id.compose, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoCallDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor parameters. back is bindings[2] and
        // compose is bindings[11], so the list reads 2, 11, 1, 9, 8 and onward rather than
        // counting up.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty as the last step, so a pass is scheduled only after every field
        // is set.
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
            // Pending whenever any bit is set, so this reports true until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, whatever the id.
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
