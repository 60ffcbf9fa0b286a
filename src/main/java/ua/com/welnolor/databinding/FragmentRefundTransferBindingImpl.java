package ua.com.welnolor.databinding;
import ua.com.welnolor.R;
import ua.com.welnolor.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentRefundTransferBindingImpl extends FragmentRefundTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_select_of_getting_type_photo_fragment", "fragment_select_of_getting_type_photo_fragment"},
            new int[] {1, 2},
            new int[] {ua.com.welnolor.R.layout.fragment_select_of_getting_type_photo_fragment,
                ua.com.welnolor.R.layout.fragment_select_of_getting_type_photo_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountTotalTv, 3);
        sViewsWithIds.put(R.id.amountTv, 4);
        sViewsWithIds.put(R.id.buttonAmountComiss, 5);
        sViewsWithIds.put(R.id.button_info_comiss, 6);
        sViewsWithIds.put(R.id.comissTotalTv, 7);
        sViewsWithIds.put(R.id.countryTv, 8);
        sViewsWithIds.put(R.id.personTv, 9);
        sViewsWithIds.put(R.id.toolbarView, 10);
        sViewsWithIds.put(R.id.transferNumberTv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRefundTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRefundTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (ua.com.welnolor.databinding.FragmentSelectOfGettingTypePhotoFragmentBinding) bindings[1]
            , (ua.com.welnolor.databinding.FragmentSelectOfGettingTypePhotoFragmentBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.cardAmountView);
        setContainedBinding(this.cardFeeView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        cardAmountView.invalidateAll();
        cardFeeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardAmountView.hasPendingBindings()) {
            return true;
        }
        if (cardFeeView.hasPendingBindings()) {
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
        cardAmountView.setLifecycleOwner(lifecycleOwner);
        cardFeeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardAmountView((ua.com.welnolor.databinding.FragmentSelectOfGettingTypePhotoFragmentBinding) object, fieldId);
            case 1 :
                return onChangeCardFeeView((ua.com.welnolor.databinding.FragmentSelectOfGettingTypePhotoFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardAmountView(ua.com.welnolor.databinding.FragmentSelectOfGettingTypePhotoFragmentBinding CardAmountView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardFeeView(ua.com.welnolor.databinding.FragmentSelectOfGettingTypePhotoFragmentBinding CardFeeView, int fieldId) {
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
        executeBindingsOn(cardAmountView);
        executeBindingsOn(cardFeeView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardAmountView
        flag 1 (0x2L): cardFeeView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
