/*
 * Concrete binding for the other variant of the manual-entry layout. It has the same 26-slot
 * mapping as FragmentOsagoManualEnterNew1BindingImpl, except that slot 24 is ivBackLoanV3 and
 * ivBackOsago is always null. The constructor runs mapBindings, wraps slot 2 in
 * ItemOsagoPickViewBinding, casts the rest into the base fields, clears the tags on the two
 * tag-located views and requests the first bind. Because setVariable and onFieldChange keep and
 * watch nothing, executeBindings only resets the shared mDirtyFlags under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentOsagoManualEnterNew1BindingSw600dpImpl extends FragmentOsagoManualEnterNew1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 25 are found by id; slots 0 (mainContent) and 1 (boundView1) come from tags
        // and so are not listed.
        sViewsWithIds.put(R.id.etCarCity, 2);
        sViewsWithIds.put(R.id.tvTitleNumberAuto, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.tvNumberCarLabel, 5);
        sViewsWithIds.put(R.id.tlNumberCar, 6);
        sViewsWithIds.put(R.id.etNumberCar, 7);
        sViewsWithIds.put(R.id.techPassportLabelContainer, 8);
        sViewsWithIds.put(R.id.tvTechPassportLabel, 9);
        sViewsWithIds.put(R.id.btnOwnerCity, 10);
        sViewsWithIds.put(R.id.tvOr, 11);
        sViewsWithIds.put(R.id.llAddNewPolicy, 12);
        sViewsWithIds.put(R.id.tvAddAddress, 13);
        sViewsWithIds.put(R.id.ivAdd, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 16);
        sViewsWithIds.put(R.id.clCredit, 17);
        sViewsWithIds.put(R.id.tvCreditDebtLabelV3, 18);
        sViewsWithIds.put(R.id.toolbarView, 19);
        sViewsWithIds.put(R.id.frame_lay, 20);
        sViewsWithIds.put(R.id.viewBg, 21);
        sViewsWithIds.put(R.id.ivInfoV3, 22);
        sViewsWithIds.put(R.id.tvToolbarTitleLoanV3, 23);
        // This entry is the one that differs from the other variant: slot 24 is filled from
        // ivBackLoanV3 rather than ivBackOsago.
        sViewsWithIds.put(R.id.ivBackLoanV3, 24);
        sViewsWithIds.put(R.id.nextButton, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public FragmentOsagoManualEnterNew1BindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 26 must exceed the highest slot in sViewsWithIds, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOsagoManualEnterNew1BindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , bindings[2] != null ? ua.com.welnolor.databinding.ItemOsagoPickViewBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[6]
            , (ua.com.welnolor.views.LargeToolbar) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            );
        // mainContent (slot 0) and boundView1 (slot 1) had tags only so mapBindings could find
        // them; the tags are cleared now that both views are held.
        this.mainContent.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind; executeBindings then only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with hasPendingBindings and executeBindings
                // on other threads.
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
        boolean variableSet = true;
            // true is returned for every variableId, and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here (0 was passed to the base constructor), so this always
        // declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
