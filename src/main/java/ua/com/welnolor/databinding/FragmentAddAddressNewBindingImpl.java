/*
 * Concrete binding for the add-address layout. At construction it maps the inflated view tree into
 * an array of 17 slots, hands the views to the abstract parent and links the three included
 * selector bindings. It holds no variables of its own, so a rebind only clears its dirty flags and
 * then flushes the region, city and street bindings in turn. Change reports from those bindings
 * each set one bit in mDirtyFlags, and invalidation, pending checks and the lifecycle owner are
 * all forwarded to the three of them.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentAddAddressNewBindingImpl extends FragmentAddAddressNewBinding  {

    /**
     * Describes the includes found under slot 1: three copies of the selector layout placed in
     * slots 2, 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 must equal the slot count given to mapBindings. Slot 0 is the root, slot 1 is the
        // container of the includes, slots 2 to 4 are the includes and slots 5 to 16 are the
        // twelve views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"item_actualization_questionnaire_selector", "item_actualization_questionnaire_selector", "item_actualization_questionnaire_selector"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_actualization_questionnaire_selector,
                R.layout.item_actualization_questionnaire_selector,
                R.layout.item_actualization_questionnaire_selector});
        // Maps each view id to its slot in the bindings array; the private constructor reads the
        // same indices back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.tvBuildingTitle, 6);
        sViewsWithIds.put(R.id.tilBuilding, 7);
        sViewsWithIds.put(R.id.tietBuilding, 8);
        sViewsWithIds.put(R.id.tvHousingTitle, 9);
        sViewsWithIds.put(R.id.tilHousing, 10);
        sViewsWithIds.put(R.id.tietHousing, 11);
        sViewsWithIds.put(R.id.tvFlatTitle, 12);
        sViewsWithIds.put(R.id.tilFlat, 13);
        sViewsWithIds.put(R.id.tietFlat, 14);
        sViewsWithIds.put(R.id.toolbarView, 15);
        sViewsWithIds.put(R.id.viewBottom, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and fills the array before the private constructor reads any
     * slot.
     */
    public FragmentAddAddressNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read by fixed index, so region comes from 2, city from 3 and street from 4. The 3
     * passed as local field count gives ids 0 to 2, which onFieldChange handles.
     */
    private FragmentAddAddressNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding) bindings[3]
            , (ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding; region and street are linked the same way after the
        // containers are set.
        setContainedBinding(this.city);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root, so its lookup tag is cleared here and then replaced by setRootTag
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.region);
        setContainedBinding(this.street);
        // Stores this binding on the root view so a later bind of that view returns it.
        setRootTag(root);
        // Comes last because it forwards invalidation to the includes, which are ready only after
        // the assignments above; it also schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only flag 3, the general flag with no field behind it, which replaces the all-ones
     * start value. Each include is then invalidated, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        region.invalidateAll();
        city.invalidateAll();
        street.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then each include in turn, and stops at the first one
     * with work pending; false means nothing at all needs a rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (region.hasPendingBindings()) {
            return true;
        }
        if (city.hasPendingBindings()) {
            return true;
        }
        if (street.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The includes get the same owner, so any LiveData they observe follows the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        region.setLifecycleOwner(lifecycleOwner);
        city.setLifecycleOwner(lifecycleOwner);
        street.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, 1 and 2 are city, region and street, matching flags 0 to 2 below; any other
     * id returns false and asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCity((ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding) object, fieldId);
            case 1 :
                return onChangeRegion((ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding) object, fieldId);
            case 2 :
                return onChangeStreet((ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the included binding changed
    private boolean onChangeCity(ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding City, int fieldId) {
        // For fieldId 0 it sets flag 0 (0x1) and returns true so the base class requests a rebind;
        // other property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRegion(ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding Region, int fieldId) {
        // Same pattern for region, which sets flag 1 (0x2).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStreet(ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding Street, int fieldId) {
        // Same pattern for street, which sets flag 2 (0x4).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared before the includes run, so a change reported while they execute sets a
     * fresh bit and is not lost; each include then applies its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(region);
        executeBindingsOn(city);
        executeBindingsOn(street);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): region
        flag 2 (0x4L): street
        flag 3 (0x8L): null
    flag mapping end*/
}
