/*
 * Concrete banner binding that maps the root image view and tracks one dirty flag. There is no
 * data to bind. Construction finds the view, stores it through the superclass, and schedules a
 * rebind. Later rebinds only clear the flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAdvBannerBindingImpl extends ItemAdvBannerBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // With no includes and no id table, the root is the only bound view. mapBindings is
            // therefore asked for one slot, and ivBanner is bindings[0].
            sIncludes = null;
            sViewsWithIds = null;
        }

        public ItemAdvBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        }
        private ItemAdvBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
                );
            // Removes the tag used to locate the root, since the root here is ivBanner itself.
            this.ivBanner.setTag(null);
            setRootTag(root);
            // mDirtyFlags holds all ones from its initializer at this point; this sets it to 1 and
            // queues a rebind.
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
            // Every id is accepted and its value discarded, because the layout declares no
            // variables.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                // Only resets the flag; the image is set by other code through ivBanner.
                mDirtyFlags = 0;
            }
        }
        /**
         * Nonzero means hasPendingBindings returns true.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
    

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // No observables were registered, so a change never requests a rebind.
                return false;
        }
}
