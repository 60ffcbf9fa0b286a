/*
 * Fills the transfers-archive binding from an inflated view tree. A static table maps each of 24
 * view ids to a slot. The public constructor has mapBindings walk the root into a 25-slot array
 * whose slot 0 is the root ConstraintLayout, and the private constructor casts slots 1 to 24 into
 * the base-class fields. No included layouts or observable fields are tracked, so the dirty bits
 * hold only a whole-layout flag, which invalidateAll sets and executeBindings clears without
 * updating any view.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentTransfersArchiveBindingImpl extends FragmentTransfersArchiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and every slot holds a view from
        // this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.message_tv maps to slot 2, which the private constructor casts to
        // TextView and passes as messageTv; each number here must match the index used there.
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.message_tv, 2);
        sViewsWithIds.put(R.id.rvv, 3);
        sViewsWithIds.put(R.id.ivFilter, 4);
        sViewsWithIds.put(R.id.filtersLay, 5);
        sViewsWithIds.put(R.id.buttonsContainer, 6);
        sViewsWithIds.put(R.id.phoneInput, 7);
        sViewsWithIds.put(R.id.cbIncoming, 8);
        sViewsWithIds.put(R.id.cbOutcoming, 9);
        sViewsWithIds.put(R.id.ivCalendar, 10);
        sViewsWithIds.put(R.id.ivShowAllTags, 11);
        sViewsWithIds.put(R.id.ivCategories, 12);
        sViewsWithIds.put(R.id.hidableView, 13);
        sViewsWithIds.put(R.id.ic_close, 14);
        sViewsWithIds.put(R.id.titleContainer, 15);
        sViewsWithIds.put(R.id.titleRecycler, 16);
        sViewsWithIds.put(R.id.calendarContainer, 17);
        sViewsWithIds.put(R.id.recyclerContainer, 18);
        sViewsWithIds.put(R.id.rvButtons, 19);
        sViewsWithIds.put(R.id.bottom_view, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.dividerVertical, 22);
        sViewsWithIds.put(R.id.tvBack, 23);
        sViewsWithIds.put(R.id.tvSave, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTransfersArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one root slot plus the 24 id'd views; it must cover the largest slot number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTransfersArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are reserved, matching onFieldChange, which reports no change for
        // any input.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has consumed it. setRootTag then attaches this
        // binding to the root so later lookups from that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1, the only flag;
                // hasPendingBindings then reports true until the scheduled executeBindings clears
                // it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing for any id or value and reports true regardless.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated in this pass; clearing the flag is all it does, and that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
