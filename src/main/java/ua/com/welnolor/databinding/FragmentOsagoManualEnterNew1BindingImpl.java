/*
 * Concrete binding for one variant of the manual-entry layout. It maps 24 view ids to slots 2 to
 * 25 of a 26-slot array, passes the slots to the base constructor in that constructor's parameter
 * order, and wraps slot 2 in its own nested binding. Slot 24 holds ivBackOsago, while ivBackLoanV3
 * is always null here, which is the reverse of the Sw600dp variant. Nothing is observed or bound,
 * so the lifecycle methods only manage mDirtyFlags.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentOsagoManualEnterNew1BindingImpl extends FragmentOsagoManualEnterNew1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are absent from this table; mapBindings fills them through the tags on
        // mainContent and boundView1.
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
        // The resource id is frame_lay, while the field it feeds is frameLay.
        sViewsWithIds.put(R.id.frame_lay, 20);
        sViewsWithIds.put(R.id.viewBg, 21);
        sViewsWithIds.put(R.id.ivInfoV3, 22);
        sViewsWithIds.put(R.id.tvToolbarTitleLoanV3, 23);
        sViewsWithIds.put(R.id.ivBackOsago, 24);
        sViewsWithIds.put(R.id.nextButton, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public FragmentOsagoManualEnterNew1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers slots 0 to 25; a view mapped above 25 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOsagoManualEnterNew1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , bindings[2] != null ? ua.com.welnolor.databinding.ItemOsagoPickViewBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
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
        // Both views were located by tag, not id; clearing the tags leaves them free once mapping
        // is done.
        this.mainContent.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // The first bind is scheduled even though executeBindings does no view work here, so
        // hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only bit this binding
                // uses.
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
            // Returns true whatever the id, without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the super constructor received 0 local fields, no observable can call this, and
        // false means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole bind step for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
