/*
 * Maps a layout's root LinearLayout and four child views with ids onto the fields of the abstract
 * binding. sViewsWithIds gives each id a slot in the five-element array that mapBindings fills,
 * with slot 0 for the root. The constructor casts each slot to the field it feeds. With no layout
 * variables, the dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemCommunalServiceTemplateBindingImpl extends ItemCommunalServiceTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the indices the constructor reads; slot 0 is left for the root.
        sViewsWithIds.put(R.id.llImmutable, 1);
        sViewsWithIds.put(R.id.tvImmutableTitle, 2);
        sViewsWithIds.put(R.id.tvImmutableValue, 3);
        sViewsWithIds.put(R.id.efMutable, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemCommunalServiceTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped ids, so every index used below stays inside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommunalServiceTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: efMutable is read from
        // slot 4 but passed first.
        super(bindingComponent, root, 0
            , (ua.com.welnolor.views.EditFieldWithTitle) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root has no public field, so it is kept here after the casts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending until executeBindings
            // resets it to 0.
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
}
