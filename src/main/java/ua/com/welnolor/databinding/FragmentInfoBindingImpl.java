/*
 * Concrete binding for fragment_info. A static table assigns each identified view a slot, the
 * public constructor walks the inflated tree into an array of those slots, and the private
 * constructor hands the slots to FragmentInfoBinding in its parameter order. The layout declares
 * no variables or observed fields. The update cycle is therefore just a dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under a lock on this
 * instance.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    /**
     * Null, so no included layouts are expanded and mapBindings treats every slot as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 17. Slot 0 is kept for the root, which is found by its layout tag
        // rather than by an id. Each number must match the index the private constructor reads:
        // tvTitle maps to 7, and bindings[7] becomes the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.bgTop, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivBack, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivRight, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.guideLine, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.clContainer, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.lottieView, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitle, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvText, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.infoLay, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.iconIv, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.infoTv, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivWarning, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvButtons, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCancelAction, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.flButtonContainer, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvAction, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvSecondAction, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction on.
     * invalidateAll then narrows the value to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 for the root plus the 17 mapped ids. It must be larger than
        // the highest slot number, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root sits in slot 0 and is kept apart from the public fields. clContainer, in slot
        // 5, is a different ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag used during mapping. setRootTag then tags the root with this
        // binding, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as it exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock and schedules executeBindings for later rather than
        // running it here.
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
        // Nothing is stored for any id, and the result is true whatever variableId and variable
        // are.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a field
        // change to report.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag and writes no view property. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
