/*
 * Concrete binding for the airport row. It builds a five-slot view array from the root and an id
 * table, then passes four slots to the superclass in its parameter order. It keeps the root
 * LinearLayout privately. A single dirty flag set by invalidateAll and cleared by executeBindings
 * is its whole state, since the layout binds no variables or observables.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemAirportServicesAirportBindingImpl extends ItemAirportServicesAirportBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // The ids take slots 1 to 4 in the order listed, leaving slot 0 for the root. That
            // gives five slots in total.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tvAirportName, 1);
            sViewsWithIds.put(R.id.ivType, 2);
            sViewsWithIds.put(R.id.barrier7, 3);
            sViewsWithIds.put(R.id.llServicesContainer, 4);
        }
        @NonNull
        private final android.widget.LinearLayout mboundView0;

        public ItemAirportServicesAirportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private ItemAirportServicesAirportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots are mapped to the base constructor order. barrier7 sits at 3, ivType at 2,
            // llServicesContainer at 4, and tvAirportName at 1, so the arguments are bindings[3],
            // [2], [4], [1].
            super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // Clears the lookup tag on the root once mapping no longer needs it.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Overrides the all-ones initial flag with 1 and asks for executeBindings to run.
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
            // True from construction or invalidateAll until the next executeBindings clears the
            // flag.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so every id reports success without storing anything.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                // Nothing is copied into views; only the pending state is reset.
                mDirtyFlags = 0;
            }
        }
        private  long mDirtyFlags = 0xffffffffffffffffL;
    

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // localFieldCount was 0, so no field can signal a change.
                return false;
        }
}
