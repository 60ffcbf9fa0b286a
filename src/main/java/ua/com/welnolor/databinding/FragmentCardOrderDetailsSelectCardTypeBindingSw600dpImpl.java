/*
 * Second concrete binding for the card-type selection layout, with the same tables, slot numbers,
 * constructor casts and flag handling as FragmentCardOrderDetailsSelectCardTypeBindingImpl. It
 * maps a ConstraintLayout root in slot 0 and nine id'd views in slots 1–9, binds no variables and
 * observes no fields. Its only state is the single dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardOrderDetailsSelectCardTypeBindingSw600dpImpl extends FragmentCardOrderDetailsSelectCardTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings receives null.
        sIncludes = null;
        // The slot numbers match the default implementation one for one, so the parent's fields
        // get the same view types from either class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.cvContainer, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvButtons, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolBarView, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCardIcon, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.shimmerView, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.guideLine, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.llNextContainer, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnNext, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnBack, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public FragmentCardOrderDetailsSelectCardTypeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 10 covers root slot 0 plus id slots 1–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCardOrderDetailsSelectCardTypeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, and the argument order follows the parent's parameter list: slot 9
        // comes first as btnBack and slot 3 last as toolBarView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (ua.com.welnolor.views.LargeToolbar) bindings[3]
            );
        // The root of this layout variant must also be a ConstraintLayout, or the cast throws
        // ClassCastException.
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Tags the root with this binding so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the one flag and schedules a pass that will only clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no children, pending work means only a nonzero local flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed with a local field count of 0, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, because there are no bound view properties.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
