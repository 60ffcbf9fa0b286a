/*
 * Connects the inflated create-deposit confirmation layout to its parent binding's view fields,
 * and keeps one included bottom-sheet binding in step with it. Class-level tables, built once,
 * tell mapBindings which view goes into which of 17 slots. The constructor unpacks those slots,
 * registers the included binding and invalidates everything. The mDirtyFlags bit set records
 * pending work: invalidateAll and changes reported by the sheet set bits, hasPendingBindings reads
 * them, and executeBindings clears them and passes the work on to the sheet.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfirmCreateDepositBindingImpl extends FragmentConfirmCreateDepositBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 0 to 16: slot 0 is the root, slot 1 the included sheet and slots 2 to 16 the
        // fifteen ids below, so this size must grow with any added id or include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include hangs directly under the root view (index 0), and its binding, built from
        // bottom_sheet_next, is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_next"},
            new int[] {1},
            new int[] {ua.com.welnolor.R.layout.bottom_sheet_next});
        // Views without binding expressions are found by id, and each lands at the fixed slot
        // given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.scroll, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvInfo, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.clSelectCards, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvOpenCardLabel, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.viewFromCard, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.clAgOpen, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardImage, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardName, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivNext, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvToCardLabel, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.viewToCard, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvNbuMessage, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.cbTerms, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTerms, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 16);
    }

    public FragmentConfirmCreateDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmCreateDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, for the sheet. Each cast takes the slot named
        // in the tables above, in the parent constructor's parameter order; for example, slot 8
        // (cardImage) is cast to an image view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (ua.com.welnolor.databinding.BottomSheetNextBinding) bindings[1]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[6]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[12]
            );
        // Removes the tag that mapBindings used to locate the root, now that it has served its
        // purpose.
        this.mainContent.setTag(null);
        // Registers the sheet as local field 0, so that its invalidations arrive through
        // onFieldChange.
        setContainedBinding(this.viewBottom);
        // Stores this binding as the root view's tag, so DataBindingUtil can return it for that
        // view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags after construction holds this object's lock, so a bit set by
        // onChangeViewBottom cannot interleave with the clear in executeBindings.
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 from the sheet is dropped;
                // the next line invalidates the sheet itself anyway.
                mDirtyFlags = 0x2L;
        }
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet keeps its own flags, so a pending sheet alone makes this whole binding report
        // pending.
        if (viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and ignored; true does not mean
        // anything was stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sheet, is observed; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBottom((ua.com.welnolor.databinding.BottomSheetNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBottom(ua.com.welnolor.databinding.BottomSheetNextBinding ViewBottom, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // With flags at 0 this makes them 0x1, and the true result below tells the
                    // base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the sheet's work runs, so a change reported during the
            // pass sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // The whole pass: this runs the sheet's pending bindings right away, inside this call.
        executeBindingsOn(viewBottom);
    }
    /**
     * The field initializer runs after the parent constructor returns, and the constructor's
     * invalidateAll then overwrites this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
