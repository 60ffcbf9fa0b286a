/*
 * Binds the address-actualization layout, which nests two copies of the address container layout
 * inside a LinearLayout. The constructor maps nine slots, hands the views and the two nested
 * bindings to the parent, registers the nested bindings as contained and marks everything dirty.
 * The nested bindings are watched as local fields 0 and 1. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to both of them, so they rebind together
 * with the outer binding.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentEnterAddressDocumentActualizationBindingImpl extends FragmentEnterAddressDocumentActualizationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in total: 0 is the root, 1 is the LinearLayout, 2 and 3 are the
        // included layouts, and 4 to 8 are the views listed below. setIncludes tells mapBindings
        // that inside slot 1 the two views tagged with the include name become nested bindings in
        // slots 2 and 3, in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_actualization_address_container", "item_actualization_address_container"},
            new int[] {2, 3},
            new int[] {ua.com.welnolor.R.layout.item_actualization_address_container,
                ua.com.welnolor.R.layout.item_actualization_address_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRegistration, 4);
        sViewsWithIds.put(R.id.clSameAddress, 5);
        sViewsWithIds.put(R.id.mSwitch, 6);
        sViewsWithIds.put(R.id.toolbarView, 7);
        sViewsWithIds.put(R.id.viewBottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentEnterAddressDocumentActualizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnterAddressDocumentActualizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields for the nested bindings; slot 2 goes to
        // registrationContainer and slot 3 to residenceContainer.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (ua.com.welnolor.databinding.ItemActualizationAddressContainerBinding) bindings[2]
            , (ua.com.welnolor.databinding.ItemActualizationAddressContainerBinding) bindings[3]
            , (ua.com.welnolor.views.LargeToolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout in slot 1 has no entry in the id map, so it is kept privately and its
        // tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each nested binding to this one, so that a change in either is reported back
        // through onFieldChange.
        setContainedBinding(this.registrationContainer);
        setContainedBinding(this.residenceContainer);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the base bit 0x4, then invalidates both nested bindings so that a full refresh also
     * reaches the included views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        registrationContainer.invalidateAll();
        residenceContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any flag set or either nested binding still has work. For
     * example, a residence change leaves 0x1 set, so the method returns true before the children
     * are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registrationContainer.hasPendingBindings()) {
            return true;
        }
        if (residenceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to both nested bindings so that they follow the outer binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        registrationContainer.setLifecycleOwner(lifecycleOwner);
        residenceContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the residence binding and 1 is the registration binding; any other id is
     * ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResidenceContainer((ua.com.welnolor.databinding.ItemActualizationAddressContainerBinding) object, fieldId);
            case 1 :
                return onChangeRegistrationContainer((ua.com.welnolor.databinding.ItemActualizationAddressContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change as handled, while other field ids leave the
     * flags untouched and return false.
     */
    private boolean onChangeResidenceContainer(ua.com.welnolor.databinding.ItemActualizationAddressContainerBinding ResidenceContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Works like the residence case but sets bit 0x2. For example, flags of 0x1 become 0x3 when
     * both containers change.
     */
    private boolean onChangeRegistrationContainer(ua.com.welnolor.databinding.ItemActualizationAddressContainerBinding RegistrationContainer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Clears the flags first, then runs the pending bindings of registration and then residence;
     * this binding sets no values of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(registrationContainer);
        executeBindingsOn(residenceContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): residenceContainer
        flag 1 (0x2L): registrationContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
