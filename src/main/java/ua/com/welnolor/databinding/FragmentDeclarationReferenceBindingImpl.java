/*
 * One call to mapBindings walks the fragment_declaration_reference view tree and fills a
 * sixteen-slot array, and the private constructor casts those slots into the parent's fields.
 * Nothing in the layout is bound to variables or observable fields, so invalidateAll,
 * requestRebind and executeBindings only set and clear one dirty flag, which is held under the
 * instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentDeclarationReferenceBindingImpl extends FragmentDeclarationReferenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The registration order here gives the slot numbers, which are unrelated to the parent's
        // parameter order; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.periodPicker, 1);
        sViewsWithIds.put(R.id.tvPeriodTitle, 2);
        sViewsWithIds.put(R.id.llStart, 3);
        sViewsWithIds.put(R.id.ivCalendar, 4);
        sViewsWithIds.put(R.id.tvDateStart, 5);
        sViewsWithIds.put(R.id.ivArr, 6);
        sViewsWithIds.put(R.id.clPeriod, 7);
        sViewsWithIds.put(R.id.tvRecyclerPeriodTitle, 8);
        sViewsWithIds.put(R.id.rvButtons, 9);
        sViewsWithIds.put(R.id.tvEmailTitle, 10);
        sViewsWithIds.put(R.id.inputEmailGroup, 11);
        sViewsWithIds.put(R.id.edEmail, 12);
        sViewsWithIds.put(R.id.tvVirtualCardText, 13);
        sViewsWithIds.put(R.id.toolbarView, 14);
        sViewsWithIds.put(R.id.viewBottom, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeclarationReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: the root at index 0 plus the fifteen ids registered above, numbered
        // 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDeclarationReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.edEmail is registered as 12, so bindings[12] is cast to
        // TextInputEditText and becomes the second view argument, edEmail. Changing an entry in
        // one list without the other would assign views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root ConstraintLayout that the library used while mapping
        // the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings is true right
        // after construction.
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
            // Any nonzero flag counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to accept, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no bound expressions there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
