/*
 * Binds the parts-payment fragment layout. The library walks the view tree into a twenty-one-slot
 * array, using the id table for slots 1 to 20 and slot 0 for the root. The constructor then passes
 * every slot, root included, to the superclass as typed fields. No data is bound, so a dirty-flag
 * word only records whether a pass is owed, and each pass just clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentCreditPartsPaymentBindingImpl extends FragmentCreditPartsPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 20 because slot 0 is taken by the root CoordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motion, 1);
        sViewsWithIds.put(R.id.contentLay, 2);
        sViewsWithIds.put(R.id.tvToShow, 3);
        sViewsWithIds.put(R.id.mainRv, 4);
        sViewsWithIds.put(R.id.collapsingBarShadow, 5);
        sViewsWithIds.put(R.id.collapsingAdditionalBar, 6);
        sViewsWithIds.put(R.id.tryLay, 7);
        sViewsWithIds.put(R.id.popularTv, 8);
        sViewsWithIds.put(R.id.rvPopular, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.closeIv, 11);
        sViewsWithIds.put(R.id.cvInfo, 12);
        sViewsWithIds.put(R.id.rvPromo, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.collapsingBar, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.ivInfo, 18);
        sViewsWithIds.put(R.id.tvLimit, 19);
        sViewsWithIds.put(R.id.tvLimitName, 20);
    }

    public FragmentCreditPartsPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots are needed: the root plus twenty ids, so index 20 still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreditPartsPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes clContainer, so unlike layouts whose root has no field, no private root
        // reference is kept. The other slots are reordered to match the superclass. For example,
        // etSearch in slot 10 is the eighth view argument.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (View) bindings[6]
            , (View) bindings[15]
            , (View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (ua.com.welnolor.core.modules.views.scrollingpagerindicator.ScrollingPagerIndicator) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared through its public field before setRootTag stores this binding
        // on the root.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Requests the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value from the field initializer is replaced here by bit 0
                // alone, and that is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero word means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The binding has no variables, so nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
