/*
 * Binds the bottom_view_partner_details layout, which has no variables, no includes and nothing
 * observable. One static table sends each of 15 view ids to a slot in a 16-entry array filled by
 * mapBindings, with slot 0 taken by the root. The private constructor casts the slots into the
 * parent's fields and tags the root. The single dirty bit is set by invalidateAll and cleared by
 * executeBindings without touching any view.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class BottomViewPartnerDetailsBindingImpl extends BottomViewPartnerDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null means the layout contains no include tags.
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // R.id.btnNext maps to 15, and bindings[15] becomes btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_image_shadow, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDistance, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.tvCloses, 6);
        sViewsWithIds.put(R.id.tvSite, 7);
        sViewsWithIds.put(R.id.tvWorkingHours, 8);
        sViewsWithIds.put(R.id.tvMonFri, 9);
        sViewsWithIds.put(R.id.tvMonFriTime, 10);
        sViewsWithIds.put(R.id.tvSaturday, 11);
        sViewsWithIds.put(R.id.tvSaturdayTime, 12);
        sViewsWithIds.put(R.id.tvSunday, 13);
        sViewsWithIds.put(R.id.tvSundayTime, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }

    public BottomViewPartnerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: index 0 for the root plus the 15 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomViewPartnerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed, so onFieldChange is never given a
        // slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // clBottomSheet is bindings[0], the root, so the tag cleared here belongs to the root.
        // setRootTag then attaches this binding to it.
        this.clBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, so any nonzero value means a pass is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the entire pass, since no view has a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
