/*
 * Binds the hidden-credit part-payment error layout to the fields of its parent type and keeps the
 * included header binding up to date. mapBindings fills an 11-slot view array from the static
 * include and id tables. Slot 0 is the root, slot 1 the container holding the include, slot 2 the
 * header binding, and slots 3 to 10 views found by id. invalidateAll seeds the dirty flags and
 * onChangeViewHeader adds to them. executeBindings clears them while running the header's
 * bindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentHiddenCreditPartPaymentErrorBindingImpl extends FragmentHiddenCreditPartPaymentErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover slot 0 plus the highest index used, 10 for glEnd.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 1 hosts the include. Its binding, not its view, lands at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_hidden_credit_part_payment_header"},
            new int[] {2},
            new int[] {R.layout.view_hidden_credit_part_payment_header});
        // Each index is where the constructor reads that view; for example, tvSubTitle is read
        // from 5. Indices must stay unique and below 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvContainer, 3);
        sViewsWithIds.put(R.id.ivIconError, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.nextButtonContainer, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
        sViewsWithIds.put(R.id.glStart, 9);
        sViewsWithIds.put(R.id.glEnd, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHiddenCreditPartPaymentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHiddenCreditPartPaymentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: btnAccept from 8, clContainer from
        // 0, glEnd from 10, glStart from 9, and so on. The count of 1 reserves one observed field,
        // for the header.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (ua.com.welnolor.databinding.ViewHiddenCreditPartPaymentHeaderBinding) bindings[2]
            );
        // Clears the binding tag that marked the root for mapBindings.
        this.clContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the header send its rebind requests to this binding instead of scheduling them on
        // its own.
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Seeds the flags and schedules the first pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind. The assignment overwrites any flag 0 bit that
                // was set earlier.
                mDirtyFlags = 0x2L;
        }
        // The header has separate flags and must be invalidated on its own.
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
        // Pending work in the header keeps this binding pending as well.
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        viewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is registered. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHeader((ua.com.welnolor.databinding.ViewHiddenCreditPartPaymentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHeader(ua.com.welnolor.databinding.ViewHiddenCreditPartPaymentHeaderBinding ViewHeader, int fieldId) {
        // Only field id 0 from the header sets flag 0 and asks for a rebind.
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
            // Resetting before the work lets a change made during the pass set fresh bits.
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, binding means only running the header's pending
        // bindings.
        executeBindingsOn(viewHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
