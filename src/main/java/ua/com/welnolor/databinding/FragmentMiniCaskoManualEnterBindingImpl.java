/*
 * Builds the concrete binding for layout fragment_mini_casko_manual_enter by locating its views
 * once and handing them to the parent's final fields. A static table maps view ids to slots in an
 * array of 27, mapBindings walks the root's tree to fill that array, and the private constructor
 * casts each slot to its field type. The layout declares no variables or expressions, so a rebind
 * does nothing but clear the dirty flag. mDirtyFlags is the only mutable state and is read and
 * written under synchronized(this).
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentMiniCaskoManualEnterBindingImpl extends FragmentMiniCaskoManualEnterBinding {

    /**
     * Kept null because no included layout is handled through IncludedLayouts; the three pick
     * views are found by id and wrapped afterwards.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value is a slot in the bindings array. Slots 0 and 1 are missing
        // here because the root and llContainer are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold only the root view of each pick view; the constructor later turns each
        // into an ItemOsagoPickViewBinding.
        sViewsWithIds.put(R.id.tietCarBrand, 2);
        sViewsWithIds.put(R.id.tietCarModel, 3);
        sViewsWithIds.put(R.id.tietCarType, 4);
        sViewsWithIds.put(R.id.tvTitleNumberAuto, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tvNumberCarLabel, 7);
        sViewsWithIds.put(R.id.tlNumberCar, 8);
        sViewsWithIds.put(R.id.etNumberCar, 9);
        sViewsWithIds.put(R.id.recyclerViewFields, 10);
        sViewsWithIds.put(R.id.tvCarBrandTitle, 11);
        sViewsWithIds.put(R.id.tvCarModelTitle, 12);
        sViewsWithIds.put(R.id.tvVinNumberTitle, 13);
        sViewsWithIds.put(R.id.tilCarVinNumber, 14);
        sViewsWithIds.put(R.id.tietCarVinNumber, 15);
        sViewsWithIds.put(R.id.carTypeText, 16);
        sViewsWithIds.put(R.id.tvAutoYearTitle, 17);
        sViewsWithIds.put(R.id.tilCarYear, 18);
        sViewsWithIds.put(R.id.tietCarYear, 19);
        sViewsWithIds.put(R.id.clContainerInfoMiniCasko, 20);
        sViewsWithIds.put(R.id.ivErrorGreenIcon, 21);
        sViewsWithIds.put(R.id.tvInfoMiniCasko, 22);
        sViewsWithIds.put(R.id.tvCondition1, 23);
        sViewsWithIds.put(R.id.toolbarView, 24);
        sViewsWithIds.put(R.id.nextButtonContainer, 25);
        sViewsWithIds.put(R.id.nextButton, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMiniCaskoManualEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the highest slot in the table is 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMiniCaskoManualEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. A slot whose view type differs from the cast
        // would throw ClassCastException here, and a pick-view slot that mapBindings left null
        // yields a null nested binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , bindings[2] != null ? ItemOsagoPickViewBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? ItemOsagoPickViewBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? ItemOsagoPickViewBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[14]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[18]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[8]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Tags that were used to find views by slot are cleared so they do not linger on the
        // views. setRootTag then tags the root so bind can find this binding again later.
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which for this layout only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; any nonzero value counts as pending.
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

    /**
     * No variables exist, so nothing is stored and true is returned for every id.
     */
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
