/*
 * Concrete binding for item_partner_on_list, with no binding variables or expressions. The
 * constructor maps the root's views into an eight-slot array, passes them to the parent class,
 * then marks everything dirty. executeBindings only clears the dirty flags, so a rebind changes no
 * view.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import ua.com.welnolor.R;

public class ItemPartnerOnListBindingImpl extends ItemPartnerOnListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is left for the root, which
        // is why the constructor reads clBankPoint from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.clDistanceContainer, 4);
        sViewsWithIds.put(R.id.tvDistance, 5);
        sViewsWithIds.put(R.id.tvCloses, 6);
        sViewsWithIds.put(R.id.ivNextIcon, 7);
    }

    /**
     * Dirty bits, guarded by this object's lock; nonzero means hasPendingBindings returns true
     * until executeBindings resets them.
     */
    private long mDirtyFlags = -1L;

    public ItemPartnerOnListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPartnerOnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the root's tag after mapping, then tags the root with this binding so a later
        // bind on the same view can find it.
        this.clBankPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored and the id is not
        // checked.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
