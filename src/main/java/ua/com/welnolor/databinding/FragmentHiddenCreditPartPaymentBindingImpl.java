/*
 * Binds the hidden-credit part-payment fragment layout to typed view fields and keeps one nested
 * header binding in step with it. The static tables describe a 33-slot view array. Slot 0 is the
 * root and slot 1 the inner container that holds the include. Slot 2 is the header binding, and
 * slots 3 to 32 are views found by id. The public constructor fills that array through
 * mapBindings, and the private one hands each slot to the parent. Dirty flags record pending work,
 * and executeBindings clears them and then forwards to the header, which keeps its own flags.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentHiddenCreditPartPaymentBindingImpl extends FragmentHiddenCreditPartPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three slots cover slot 0 plus the highest index used below, 32 for tvDecline.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Registers the header layout as an include inside slot 1. mapBindings then stores a
        // binding object for the included view at index 2, not the view itself, which is why the
        // constructor casts bindings[2] to the header binding type.
        sIncludes.setIncludes(1, 
            new String[] {"view_hidden_credit_part_payment_header"},
            new int[] {2},
            new int[] {R.layout.view_hidden_credit_part_payment_header});
        // Maps view ids to array indices so mapBindings can find views that carry no binding tag.
        // Each index must be unique and below 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvContainer, 3);
        sViewsWithIds.put(R.id.tvDescriptionBody, 4);
        sViewsWithIds.put(R.id.tvEveryMonthPayment, 5);
        sViewsWithIds.put(R.id.tvEveryMonthPaymentHeader, 6);
        sViewsWithIds.put(R.id.tvEveryMonthPaymentComiss, 7);
        sViewsWithIds.put(R.id.viewSwitcherContainer, 8);
        sViewsWithIds.put(R.id.termsLay, 9);
        sViewsWithIds.put(R.id.cvNotEnoughCash, 10);
        sViewsWithIds.put(R.id.tvNotEnoughCashHeader, 11);
        sViewsWithIds.put(R.id.tvNotEnoughCashSum, 12);
        sViewsWithIds.put(R.id.tvNotEnoughCashBody, 13);
        sViewsWithIds.put(R.id.clCardToExpand, 14);
        sViewsWithIds.put(R.id.ivCardIcon, 15);
        sViewsWithIds.put(R.id.tvCardName, 16);
        sViewsWithIds.put(R.id.tvCardBalance, 17);
        sViewsWithIds.put(R.id.ivChooseCard, 18);
        sViewsWithIds.put(R.id.tvCardNumber, 19);
        sViewsWithIds.put(R.id.tvNotEnoughCashSubBody, 20);
        sViewsWithIds.put(R.id.tvTitleConfirmCash, 21);
        sViewsWithIds.put(R.id.tvTitleConfirm, 22);
        sViewsWithIds.put(R.id.llOtpContainer, 23);
        sViewsWithIds.put(R.id.otpText, 24);
        sViewsWithIds.put(R.id.otpView, 25);
        sViewsWithIds.put(R.id.tvBody, 26);
        sViewsWithIds.put(R.id.glStart, 27);
        sViewsWithIds.put(R.id.glEnd, 28);
        sViewsWithIds.put(R.id.nextButtonContainer, 29);
        sViewsWithIds.put(R.id.btnAccept, 30);
        sViewsWithIds.put(R.id.tvCancel, 31);
        sViewsWithIds.put(R.id.tvDecline, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHiddenCreditPartPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHiddenCreditPartPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the header binding. The casts
        // must follow the parent constructor's parameter order: btnAccept is mapped to 30, so
        // bindings[30] comes first, and the root clContainer is bindings[0].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (ua.com.welnolor.apcore.components.OtpView2) bindings[25]
            , (ua.com.welnolor.core.modules.main.credits.widget.CreditTermSelectorView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (ua.com.welnolor.databinding.ViewHiddenCreditPartPaymentHeaderBinding) bindings[2]
            , (android.widget.ViewSwitcher) bindings[8]
            );
        // Clears the binding tag that marked this view for mapBindings, which is no longer needed
        // once the field is assigned.
        this.clContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the header to this binding so that the header's rebind requests go through this
        // binding's schedule.
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // All fields, viewHeader included, must be assigned before this call, because
        // invalidateAll touches viewHeader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind. The assignment replaces any earlier bits
                // rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        viewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since this binding's executeBindings
        // is what drives it.
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header follows the same lifecycle as this binding.
        viewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed. Any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHeader((ua.com.welnolor.databinding.ViewHiddenCreditPartPaymentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHeader(ua.com.welnolor.databinding.ViewHiddenCreditPartPaymentHeaderBinding ViewHeader, int fieldId) {
        // Only field id 0 from the header sets flag 0 and reports a change. Other ids are ignored.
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
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the bind sets fresh bits.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is running the header's
        // pending bindings.
        executeBindingsOn(viewHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and ignored, and the call returns true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
