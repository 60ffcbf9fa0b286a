/*
 * Concrete binding for fragment_personal_fund_card_settings. A static table assigns each view id a
 * slot, mapBindings fills a 20-entry array from the root hierarchy, and the private constructor
 * casts each slot into the parent's fields. Unlike the other layouts, the root itself is a named
 * view (mlContainer, slot 0), so no separate root field is kept. With no variables or observed
 * fields, a rebind only clears the dirty flag.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentPersonalFundCardSettingsBindingImpl extends FragmentPersonalFundCardSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids occupy slots 1 to 19, and slot 0 is reserved for the root. That gives the
        // array size of 20 used by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.cvCardSkin, 3);
        sViewsWithIds.put(R.id.ivCardSkin, 4);
        sViewsWithIds.put(R.id.stepView, 5);
        sViewsWithIds.put(R.id.flSelectCardsContainer, 6);
        sViewsWithIds.put(R.id.flSelectCards, 7);
        sViewsWithIds.put(R.id.dragButton, 8);
        sViewsWithIds.put(R.id.llSelectCards, 9);
        sViewsWithIds.put(R.id.llInfoContainer, 10);
        sViewsWithIds.put(R.id.llCardInfo, 11);
        sViewsWithIds.put(R.id.tvOpenedDate, 12);
        sViewsWithIds.put(R.id.tvCollected, 13);
        sViewsWithIds.put(R.id.llLinkContainer, 14);
        sViewsWithIds.put(R.id.tvLink, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolBarView, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.rvButtons, 19);
    }

    public FragmentPersonalFundCardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array in a single pass over root, then hands it to the private
        // constructor for unpacking.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalFundCardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot number. For example, R.id.dragButton maps to 8, so
        // bindings[8] is cast to RecyclerView for dragButton, and bindings[0], the root, is cast
        // to CoordinatorLayout for mlContainer. Adding a view means giving it a new slot here and
        // raising the array size to match.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ua.com.welnolor.views.LargeToolbar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // mlContainer is the root from slot 0. Its tag is cleared before setRootTag stores this
        // binding on root.
        this.mlContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a requested rebind has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the value is discarded and true is
        // returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count passed up is 0), so change notifications are
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views, so resetting the mask completes the
            // rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x1, and
     * executeBindings later resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
