/*
 * Concrete binding for fragment_add_family_connection. It locates 26 views by id, passes them to
 * the abstract parent, and keeps the root, a CoordinatorLayout, in its own private field because
 * the parent has none for it. mapBindings fills a 27-slot array from the id-to-slot table, with
 * slot 0 for the root, and the private constructor casts each slot to its field type. A single
 * long guarded by this tracks whether a rebind is pending. invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentAddFamilyConnectionBindingImpl extends FragmentAddFamilyConnectionBinding {

    /**
     * No included layouts are bound separately, so null goes to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapped array. Slots 1 to 26 are used and slot 0 holds
     * the root, giving the length of 27 passed below. For example, R.id.viewBottom maps to 26, and
     * bindings[26] is cast to ComposeView and passed last as viewBottom.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.tvAmountTitleHide, 4);
        sViewsWithIds.put(R.id.tvAmountSubtitle, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.viewBg, 7);
        sViewsWithIds.put(R.id.tvAmountTitle, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.setPhoneContainer, 11);
        sViewsWithIds.put(R.id.tvEmailTitle, 12);
        sViewsWithIds.put(R.id.inputEmailGroup, 13);
        sViewsWithIds.put(R.id.edPhone, 14);
        sViewsWithIds.put(R.id.completedPhone, 15);
        sViewsWithIds.put(R.id.avatarIV, 16);
        sViewsWithIds.put(R.id.tvUsersName, 17);
        sViewsWithIds.put(R.id.phoneInputPay, 18);
        sViewsWithIds.put(R.id.ivCloseContact, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.barrierTop, 21);
        sViewsWithIds.put(R.id.ivAvatar, 22);
        sViewsWithIds.put(R.id.infoTitle, 23);
        sViewsWithIds.put(R.id.nameContainer, 24);
        sViewsWithIds.put(R.id.personFio, 25);
        sViewsWithIds.put(R.id.viewBottom, 26);
    }
    /**
     * The layout root from slot 0. It is kept here because the parent exposes no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAddFamilyConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are found once, so the parent's final fields can be assigned from the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAddFamilyConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is ever registered. Each cast must match the real view
        // type in its slot, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            );
        // The cast fixes the root's type. A layout root that is not a CoordinatorLayout would fail
        // here at construction.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so it can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0 in place of the all-ones starting value. No method here sets any
                // other bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this can only answer false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind here. Afterward hasPendingBindings is false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set when super() returns, so the binding counts as dirty until invalidateAll in
     * the constructor lowers the value to 0x1 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
