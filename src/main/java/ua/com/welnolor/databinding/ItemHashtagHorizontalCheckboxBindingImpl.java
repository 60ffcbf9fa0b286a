/*
 * Concrete binding for item_hashtag_horizontal_checkbox with no layout variables, so
 * executeBindings only resets mDirtyFlags. The static table tells mapBindings which slot each
 * id-bearing view lands in. The private constructor casts the slots into the parent's fields,
 * clears the root tag, tags the root and calls invalidateAll to schedule the first pass.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public class ItemHashtagHorizontalCheckboxBindingImpl extends ItemHashtagHorizontalCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 go to the inner views, while slot 0 is reserved for the root,
        // actionContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcConteiner, 1);
        sViewsWithIds.put(R.id.mcvButton, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.cbSelect, 4);
    }

    public ItemHashtagHorizontalCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four entries above, so the count must grow whenever the
        // table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHashtagHorizontalCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so cbSelect takes bindings[4] ahead of bindings[1]
        // for mcConteiner. For example, R.id.cbSelect maps to 4 above and ends up as the second
        // view argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatCheckBox) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[3]
            );
        this.actionContainer.setTag(null);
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
