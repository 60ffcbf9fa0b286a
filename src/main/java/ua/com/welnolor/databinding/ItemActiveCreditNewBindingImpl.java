/*
 * Fills the fourteen view fields of ItemActiveCreditNewBinding from the active credit layout and
 * tracks whether a rebind is pending. The id table gives each child view a slot from 1 to 14,
 * mapBindings walks the root and fills a fifteen-slot array, and the private constructor casts
 * those slots in the superclass's alphabetical parameter order while keeping slot 0, the root
 * ConstraintLayout, in mboundView0. With no declared variables, the dirty flag is only set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemActiveCreditNewBindingImpl extends ItemActiveCreditNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the views in this table, not field names: mainContainer is
        // slot 1 and propositionalImg is slot 14, leaving slot 0 for the root and giving an array
        // size of 15.
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.ivLogoAuto, 3);
        sViewsWithIds.put(R.id.tvCreditName, 4);
        sViewsWithIds.put(R.id.tvNextPay, 5);
        sViewsWithIds.put(R.id.tvExpPay, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.llProgress, 8);
        sViewsWithIds.put(R.id.propositionalContainer, 9);
        sViewsWithIds.put(R.id.curveLine, 10);
        sViewsWithIds.put(R.id.propositionalTextContainer, 11);
        sViewsWithIds.put(R.id.propositionalText, 12);
        sViewsWithIds.put(R.id.propositionArrow, 13);
        sViewsWithIds.put(R.id.propositionalImg, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemActiveCreditNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemActiveCreditNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and placed by field name; for example tvAmount is put
        // in slot 7 by the table, and bindings[7] goes as the eleventh view argument because
        // tvAmount is eleventh alphabetically.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Root ConstraintLayout from slot 0, kept here because the superclass has no root field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind then schedules executeBindings.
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
