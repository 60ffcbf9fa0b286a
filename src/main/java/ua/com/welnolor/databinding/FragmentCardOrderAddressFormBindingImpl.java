/*
 * Binds the card-order address form layout, whose views sit in a 23-slot array: slot 0 is the
 * CoordinatorLayout root, slot 1 a ConstraintLayout, slots 2–4 three copies of the same included
 * selector layout, and slots 5–22 plain views found by id. The constructor passes the filled array
 * to the abstract parent, links the included bindings as children, and calls invalidateAll. Dirty
 * state is one long of bit flags: bits 0–2 mark a changed included binding and bit 3 a full
 * refresh. executeBindings clears the flags and runs each child's pending bindings. This layout
 * binds no variables of its own.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardOrderAddressFormBindingImpl extends FragmentCardOrderAddressFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 23 matches the array length given to mapBindings in the public
        // constructor, so every slot index used below, from 0 to 22, must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The three includes all use the selector layout and land in slots 2, 3 and 4 under the
        // view in slot 1. Adding another include means raising both the IncludedLayouts size and
        // the mapBindings count.
        sIncludes.setIncludes(1, 
            new String[] {"item_actualization_questionnaire_selector", "item_actualization_questionnaire_selector", "item_actualization_questionnaire_selector"},
            new int[] {2, 3, 4},
            new int[] {ua.com.welnolor.R.layout.item_actualization_questionnaire_selector, ua.com.welnolor.R.layout.item_actualization_questionnaire_selector, ua.com.welnolor.R.layout.item_actualization_questionnaire_selector});
        // Each resource id maps to a fixed slot from 5 to 22, and the constructor reads those
        // exact indexes. Renumbering an entry here without changing the matching cast below would
        // pass the wrong view type and throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.appBarLayout, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.stepView, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbar, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolBarView, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.nsvContainer, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.flContentContainer, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitle, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBuildingTitle, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.tilHouse, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.tietHouse, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCorpusTitle, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.tilHousing, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.tietCorpus, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFlatTitle, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.tilFlat, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.tietFlat, 21);
        sViewsWithIds.put(ua.com.welnolor.R.id.viewBottom, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootContainer;

    /**
     * mapBindings walks the view tree from root and fills a 23-element array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentCardOrderAddressFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCardOrderAddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer ids 0, 1 and 2, which onFieldChange routes to
        // city, region and street.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding) bindings[2]
            , (ua.com.welnolor.core.modules.views.CardOrderStepView) bindings[7]
            , (ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (ua.com.welnolor.views.LargeToolbar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            );
        // Registers the included city binding as a child of this one. invalidateAll and
        // executeBindings can then reach it through this binding.
        setContainedBinding(this.city);
        // Clears the tag that mapBindings used to find this container, so the view carries no
        // binding marker after mapping.
        this.clAddressContainer.setTag(null);
        this.rootContainer = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootContainer.setTag(null);
        setContainedBinding(this.region);
        setContainedBinding(this.street);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the
        // first binding pass.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        region.setLifecycleOwner(lifecycleOwner);
        city.setLifecycleOwner(lifecycleOwner);
        street.setLifecycleOwner(lifecycleOwner);
    }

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
    // fieldId 0 means the whole included binding changed
    private boolean onChangeCity(ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding City, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for region with bit 1. For example, flags of 0x1 become 0x3 after a region
     * change with fieldId 0.
     */
    private boolean onChangeRegion(ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding Region, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for street with bit 2. For example, flags of 0 become 0x4.
     */
    private boolean onChangeStreet(ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBinding Street, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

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
