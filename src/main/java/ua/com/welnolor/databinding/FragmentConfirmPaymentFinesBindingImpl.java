/*
 * Builds the fines-payment confirmation binding from an inflated view tree and keeps its included
 * confirm bottom sheet in step. Class-level tables assign the root to slot 0, the sheet binding to
 * slot 1, and twenty-five id-tagged views to slots 2 to 26. The constructor unpacks those 27 slots
 * into the parent's fields, registers the sheet as observed field 0 and invalidates. Invalidation,
 * the lifecycle owner and pending checks are passed on to the sheet, while mDirtyFlags records
 * this binding's own pending work; executeBindings clears it and runs only the sheet's bindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfirmPaymentFinesBindingImpl extends FragmentConfirmPaymentFinesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 equals 1 root + 1 include + 25 ids; adding a view or include without raising this
        // number leaves no slot for it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The bottom_sheet_confirm include sits directly under the root (index 0), and its binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_confirm"},
            new int[] {1},
            new int[] {ua.com.welnolor.R.layout.bottom_sheet_confirm});
        // Each id below is looked up in the tree and stored at the given slot, from 2 through 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.clInfo, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvSumLabel, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPaymentSum, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCommissionLabel, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCommission, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.loaderView, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvAllSumLabel, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvAllSum, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivExpand, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivExpandImage, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.group, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCommissionForCreditLabel, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCommissionCredit, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPaymentFeeLabel, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPaymentFee, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvFines, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.viewTopShadow, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.appBarLayout, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.collapsingToolbarLayout, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.clCard, 21);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCardLabel, 22);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardView, 23);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbar, 24);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivBack, 25);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvLabel, 26);
    }

    public FragmentConfirmPaymentFinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 27 slots in one walk of the tree; the private constructor then
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPaymentFinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed field for the sheet. The casts follow the parent's
        // alphabetical parameter order, not slot order; for example, appBarLayout comes first but
        // reads slot 19.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (ua.com.welnolor.databinding.BottomSheetConfirmBinding) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Removes the tag that mapBindings used to locate the root.
        this.mainContent.setTag(null);
        // Makes the sheet local field 0, so that its whole-field changes are routed through
        // onFieldChange.
        setContainedBinding(this.viewBottom);
        // Tags the root with this binding so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 left by the sheet; the sheet is invalidated directly on the
                // next line, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // The sheet has its own dirty state, so it must be invalidated explicitly.
        viewBottom.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, 0x1 from the sheet or 0x2 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the sheet alone also counts, because its flags are separate from
        // these.
        if (viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base call covers only this binding; the sheet needs the same owner to observe
        // lifecycle-aware data of its own.
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sheet; unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBottom((ua.com.welnolor.databinding.BottomSheetConfirmBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-field id 0 marks work: flags go from 0 to 0x1 and true is returned so the
     * base class schedules a pass. Any specific field id returns false.
     */
    private boolean onChangeViewBottom(ua.com.welnolor.databinding.BottomSheetConfirmBinding ViewBottom, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a sheet change that arrives during the pass leaves a
            // fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // The only work of the pass: the sheet's pending bindings run immediately, inside this
        // call.
        executeBindingsOn(viewBottom);
    }
    /**
     * Starts with all bits set only until the constructor's invalidateAll assigns 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
