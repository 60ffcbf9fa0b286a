/*
 * Binds the fragment_smart_cashback layout: a static table gives each view id a slot, mapBindings
 * walks the root's tree once to fill a 27-slot array, and the private constructor casts each slot
 * to its view type for the parent constructor. The layout has no variables or expressions, so the
 * dirty-flag methods only record whether a rebind is pending, and executeBindings just clears the
 * flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentSmartCashbackBindingImpl extends FragmentSmartCashbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 26 go to the ids below; slot 0 is left to the root, which mapBindings fills
        // from the root itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvContainer, 1);
        sViewsWithIds.put(R.id.tryLay, 2);
        sViewsWithIds.put(R.id.popularTv, 3);
        sViewsWithIds.put(R.id.rvPopular, 4);
        sViewsWithIds.put(R.id.contentLay, 5);
        sViewsWithIds.put(R.id.tvToShow, 6);
        sViewsWithIds.put(R.id.tvEmptyState, 7);
        sViewsWithIds.put(R.id.mainRv, 8);
        sViewsWithIds.put(R.id.collapsingBarShadow, 9);
        sViewsWithIds.put(R.id.collapsingAdditionalBar, 10);
        sViewsWithIds.put(R.id.etSearch, 11);
        sViewsWithIds.put(R.id.closeIv, 12);
        sViewsWithIds.put(R.id.cvInfo, 13);
        sViewsWithIds.put(R.id.rvPromo, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.collapsingBar, 16);
        sViewsWithIds.put(R.id.llCashbackContainer, 17);
        sViewsWithIds.put(R.id.cvAvailableCashbackContainer, 18);
        sViewsWithIds.put(R.id.tvAvailableCashbackTitle, 19);
        sViewsWithIds.put(R.id.tvAvailableCashbackValue, 20);
        sViewsWithIds.put(R.id.ivAvailableCashbackArrowRight, 21);
        sViewsWithIds.put(R.id.cvInactiveScoresContainer, 22);
        sViewsWithIds.put(R.id.tvInactiveScoresTitle, 23);
        sViewsWithIds.put(R.id.tvInactiveScoresValue, 24);
        sViewsWithIds.put(R.id.ivInactiveScoresArrowRight, 25);
        sViewsWithIds.put(R.id.toolbarView, 26);
    }

    public FragmentSmartCashbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots are the 26 ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSmartCashbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's alphabetical parameter order, not slot order:
        // closeIv comes first and reads slot 12, and motion, fifteenth, reads slot 0 because the
        // root MotionLayout is the motion field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (ua.com.welnolor.core.modules.views.scrollingpagerindicator.ScrollingPagerIndicator) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            );
        // The root is exposed as motion, so its tag is cleared through that field, then setRootTag
        // stores this binding on the root so it can be found from the view later.
        this.motion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1, which still marks bindings as
                // pending; requestRebind then asks ViewDataBinding to run them, which reaches
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The parent got a local field count of 0, so no observable fields are registered and none
        // can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions here, so clearing the flag is the whole update,
            // and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
