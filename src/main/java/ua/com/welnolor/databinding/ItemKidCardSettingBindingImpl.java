/*
 * Concrete binding for item_kid_card_setting that resolves its five views once and tracks only a
 * dirty flag, with no variables or observable fields. The public constructor maps the tree into a
 * five-slot array, and the private one passes the slots to the parent and clears the root tag. It
 * then calls invalidateAll, whose scheduled pass just resets the flag. The flag is guarded by the
 * lock on this object.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemKidCardSettingBindingImpl extends ItemKidCardSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, and views with these ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.mSwitch, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }

    public ItemKidCardSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemKidCardSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over as 1, 3, 0, 4, 2 to match the parent's order of icon, switch, root,
        // subtitle, title.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (SwitchCompat) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Moves the flag from all ones to 1 and asks for a rebind, so a pass is pending until
        // executeBindings runs.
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
