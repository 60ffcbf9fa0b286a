package ua.com.welnolor.databinding;
import ua.com.welnolor.R;
import ua.com.welnolor.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentParkingMapBindingImpl extends FragmentParkingMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_map_buttons_new", "view_map_city_selector"},
            new int[] {1, 2},
            new int[] {ua.com.welnolor.R.layout.view_map_buttons_new,
                ua.com.welnolor.R.layout.view_map_city_selector});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTouchHandler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentParkingMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentParkingMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (ua.com.welnolor.databinding.ViewMapButtonsNewBinding) bindings[1]
            , (ua.com.welnolor.databinding.ViewMapCitySelectorBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewMapButtons);
        setContainedBinding(this.viewTopButtons);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewMapButtons.invalidateAll();
        viewTopButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewMapButtons.hasPendingBindings()) {
            return true;
        }
        if (viewTopButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewMapButtons.setLifecycleOwner(lifecycleOwner);
        viewTopButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewMapButtons((ua.com.welnolor.databinding.ViewMapButtonsNewBinding) object, fieldId);
            case 1 :
                return onChangeViewTopButtons((ua.com.welnolor.databinding.ViewMapCitySelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMapButtons(ua.com.welnolor.databinding.ViewMapButtonsNewBinding ViewMapButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTopButtons(ua.com.welnolor.databinding.ViewMapCitySelectorBinding ViewTopButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(viewMapButtons);
        executeBindingsOn(viewTopButtons);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMapButtons
        flag 1 (0x2L): viewTopButtons
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
