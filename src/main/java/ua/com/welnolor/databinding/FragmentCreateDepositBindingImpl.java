/*
 * Fills the FragmentCreateDepositBinding fields from an inflated view tree and keeps the included
 * bottom_sheet_next binding in step with this one. Static tables tell mapBindings where each view
 * goes in a 46-slot array: slot 0 is the root CoordinatorLayout, slot 1 is the included sheet's
 * binding, and slots 2 to 45 are views found by id. The constructor casts those slots into the
 * base fields, links viewBtn as a contained binding and marks everything dirty. Afterwards,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on viewBtn. A change reported by viewBtn sets dirty bit 0x1 through
 * onFieldChange.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateDepositBindingImpl extends FragmentCreateDepositBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 46 slots that mapBindings is asked to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Under the root (index 0), the include tagged bottom_sheet_next is bound into slot 1
        // using R.layout.bottom_sheet_next; the constructor casts that slot to
        // BottomSheetNextBinding.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_next"},
            new int[] {1},
            new int[] {ua.com.welnolor.R.layout.bottom_sheet_next});
        // Maps view ids to slots 2 to 45. Slots 0 and 1 are absent because the root and the
        // include table fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.llDepositPromoFake, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPromoTitleFake, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPromoSubtitleFirstFake, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPromoSubtitleSecondFake, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.llDepositPromo, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPromoTitle, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPromoSubtitleFirst, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPromoSubtitleSecond, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivPromoArrow, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.clAmount, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.ltAmount, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvAmountLabel1, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.etAmount, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCurrencyLabel, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.llCurrency, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivFlag, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCurrency, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivFlagIc, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.clMonth, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvMonthCount, 21);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvRateLabelS, 22);
        sViewsWithIds.put(ua.com.welnolor.R.id.composeSlider, 23);
        sViewsWithIds.put(ua.com.welnolor.R.id.clConditions, 24);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCapitalization, 25);
        sViewsWithIds.put(ua.com.welnolor.R.id.swCapitalization, 26);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTermination, 27);
        sViewsWithIds.put(ua.com.welnolor.R.id.swTermination, 28);
        sViewsWithIds.put(ua.com.welnolor.R.id.depositInfo, 29);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitle, 30);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivIcon, 31);
        sViewsWithIds.put(ua.com.welnolor.R.id.viewTopShadow, 32);
        sViewsWithIds.put(ua.com.welnolor.R.id.appBarLayout, 33);
        sViewsWithIds.put(ua.com.welnolor.R.id.collapsingToolbarLayout, 34);
        sViewsWithIds.put(ua.com.welnolor.R.id.clRate, 35);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvLabel, 36);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvRateLabel, 37);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvRate, 38);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbar, 39);
        sViewsWithIds.put(ua.com.welnolor.R.id.clRateB, 40);
        sViewsWithIds.put(ua.com.welnolor.R.id.viewBg, 41);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivBack, 42);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivInfo, 43);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvToolbarRateLabel, 44);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvToolbarRate, 45);
    }

    public FragmentCreateDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 46-slot array from root and both tables before the private constructor reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentCreateDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for viewBtn, which matches case 0 in
        // onFieldChange. The lone null argument is tvAmountLabel, which has no slot in either
        // table.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[34]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (ua.com.welnolor.views.AutoResizeEditText) bindings[14]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (ua.com.welnolor.databinding.BottomSheetNextBinding) bindings[1]
            , (android.view.View) bindings[32]
            );
        // mainContent is slot 0, the root; its tag is cleared after mapBindings has read it.
        this.mainContent.setTag(null);
        // Registers viewBtn as a child of this binding, so rebind requests from the sheet go
        // through this binding.
        setContainedBinding(this.viewBtn);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so it replaces the all-ones start value
        // with 0x2 and also invalidates viewBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above viewBtn's 0x1 in the flag mapping; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // Also marks the included sheet dirty, so one invalidateAll call covers both bindings.
        viewBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; pending work in the included sheet still counts
        // as pending here.
        if (viewBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included sheet the same lifecycle owner as this binding.
        viewBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is viewBtn, the only tracked field; any other id is reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBtn((ua.com.welnolor.databinding.BottomSheetNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBtn(ua.com.welnolor.databinding.BottomSheetNextBinding ViewBtn, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, so the change counts; other field ids from
        // viewBtn return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the sheet executes, so a change viewBtn reports during that
            // call sets bit 0x1 again instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work through the base class.
        executeBindingsOn(viewBtn);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBtn
    flag mapping end*/
}
