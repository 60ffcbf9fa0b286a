/*
 * Binds one layout variant of the create-deposit fragment. On construction it walks the inflated
 * view tree into a 46-slot array, casts each slot into the view fields declared by
 * FragmentCreateDepositBinding, and wraps the included bottom_sheet_next layout as viewBtn. The
 * layout binds no expressions of its own, so its only state is mDirtyFlags: bit 1 means everything
 * needs rebinding, and bit 0 means viewBtn reported a change. invalidateAll, onFieldChange and
 * executeBindings set and clear those bits, and each forwards to viewBtn so the included layout
 * stays in step with this one.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateDepositBindingW600dpImpl extends FragmentCreateDepositBinding {

    /**
     * Describes layouts pulled in with include; it is built once in the static block and read by
     * mapBindings to learn which slot holds a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 46 matches the slot count passed to mapBindings, covering indexes 0 to 45.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Under the view in slot 0, the bottom_sheet_next include goes into slot 1, so bindings[1]
        // becomes a BottomSheetNextBinding rather than a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_next"},
            new int[] {1},
            new int[] {ua.com.welnolor.R.layout.bottom_sheet_next});
        // Maps view ids to their slot in the bindings array. Each index here must match the cast
        // at the same index in the private constructor; for example, R.id.appBarLayout maps to 33,
        // which feeds the AppBarLayout argument.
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
        sViewsWithIds.put(ua.com.welnolor.R.id.tvAmountLabel, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.ltAmount, 13);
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

    /**
     * Public entry point; it delegates so the bindings array is built before the superclass
     * constructor needs its values.
     */
    public FragmentCreateDepositBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentCreateDepositBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, reserving field 0 for viewBtn, then casts each slot
        // to the type the superclass expects. One argument is a literal null, so that superclass
        // field is null for this binding.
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
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (android.widget.TextView) bindings[12]
            , null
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
        // Slot 0 is the root CoordinatorLayout; its tag is cleared because mapBindings has already
        // used it, and setRootTag below ties the root to this binding.
        this.mainContent.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding instead of being scheduled separately.
        setContainedBinding(this.viewBtn);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The field initialiser for
        // mDirtyFlags has already run by now, so this overwrite to 0x2 is the value that stands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the catch-all flag. Assigning instead of OR-ing drops any pending
                // viewBtn bit, which a full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
        viewBtn.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under this binding's lock; viewBtn is asked afterwards, and
            // either one being pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewBtn, the only field reserved by the count of 1 passed to the
        // superclass; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBtn((ua.com.welnolor.databinding.BottomSheetNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBtn(ua.com.welnolor.databinding.BottomSheetNextBinding ViewBtn, int fieldId) {
        // fieldId 0 means the whole included binding changed; other ids return false without
        // touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending full-rebind bit, so 0x2 becomes 0x3 rather than 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change reported during the pass sets them
            // again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound, so the pass only runs the included binding's pending work.
        executeBindingsOn(viewBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
