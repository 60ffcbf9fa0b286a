/*
 * Concrete binding for fragment_contacts_list. Its static tables tell mapBindings which slot each
 * view lands in: 0 is the root, 1 is the included item_contact_permission_denied, and 2 to 5 are
 * views found by id. The private constructor casts those slots into the parent's fields. A long of
 * dirty bits records pending work: bit 0x1 is set when the included binding reports a change, and
 * invalidateAll sets 0x2. executeBindings clears the bits and then runs the included binding's
 * pending work, since this layout has no variables of its own.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentContactsListBindingImpl extends FragmentContactsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The include entry is keyed on index 0, so the include sits directly
        // inside the root view, and its binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_contact_permission_denied"},
            new int[] {1},
            new int[] {R.layout.item_contact_permission_denied});
        // Lists views that have an id but no binding expressions, each mapped to its slot in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.cvInput, 3);
        sViewsWithIds.put(R.id.phoneInput, 4);
        sViewsWithIds.put(R.id.rvContacts, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the six-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the settings binding, which case 0 in
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ua.com.welnolor.databinding.ItemContactPermissionDeniedBinding) bindings[1]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Registers settings as a child binding of this one.
        setContainedBinding(this.settings);
        // Tags root with this binding, so later lookups on that view return this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass also rebinds settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced by the single
                // invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // settings must be invalidated too, or its views would keep stale values after a full
        // rebind.
        settings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (settings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted, ignored and answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so its observable data follows the same
        // lifecycle.
        settings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is settings; any other id falls through to false, which asks for
                // no rebind.
                return onChangeSettings((ua.com.welnolor.databinding.ItemContactPermissionDeniedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(ua.com.welnolor.databinding.ItemContactPermissionDeniedBinding Settings, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change raised during that
            // run sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(settings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
