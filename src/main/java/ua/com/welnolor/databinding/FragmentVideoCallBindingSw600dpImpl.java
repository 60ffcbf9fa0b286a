/*
 * Builds the same view-field binding for FragmentVideoCallBinding as FragmentVideoCallBindingImpl
 * does. The same 21 view ids go to the same slots, the constructor makes the same casts in the
 * same order, and the dirty-flag handling is identical. mapBindings fills a 22-entry array from
 * the root view, and the private constructor hands the slots to the superclass. invalidateAll then
 * schedules a pass that only clears the flag, so any change to the slots or casts here has to keep
 * the superclass parameter order.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentVideoCallBindingSw600dpImpl extends FragmentVideoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // If a listed id is absent from the inflated views, its slot stays null. Casting null
        // succeeds, so the matching superclass field would receive null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvVideoCallContainer, 1);
        sViewsWithIds.put(R.id.peer_container, 2);
        sViewsWithIds.put(R.id.flVideoViewContainer, 3);
        sViewsWithIds.put(R.id.vShadow, 4);
        sViewsWithIds.put(R.id.ivCallStatus, 5);
        sViewsWithIds.put(R.id.cashbackAnimationView, 6);
        sViewsWithIds.put(R.id.tvVideoCallState, 7);
        sViewsWithIds.put(R.id.halfHorizontalGuideline, 8);
        sViewsWithIds.put(R.id.clBankRepresentativeContainer, 9);
        sViewsWithIds.put(R.id.ivBankRepresentative, 10);
        sViewsWithIds.put(R.id.tvBankRepresentative, 11);
        sViewsWithIds.put(R.id.tvVideoCallStateDescription, 12);
        sViewsWithIds.put(R.id.tvTimer, 13);
        sViewsWithIds.put(R.id.llStartButtonContainer, 14);
        sViewsWithIds.put(R.id.tvAcceptCall, 15);
        sViewsWithIds.put(R.id.llStopButtonContainer, 16);
        sViewsWithIds.put(R.id.tvComplete, 17);
        sViewsWithIds.put(R.id.tvPaymentRepeat, 18);
        sViewsWithIds.put(R.id.tvExit, 19);
        sViewsWithIds.put(R.id.flTelephoneCall, 20);
        sViewsWithIds.put(R.id.ivTelephoneCall, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoCallBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must be above the largest slot, 21, or storing that slot would overrun the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 is cast to AppCompatTextView and slot 1 to CardView. Each cast throws
        // ClassCastException if the view with that id has another type.
        super(bindingComponent, root, 0
            , (ua.com.welnolor.views.CashbackAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every field is assigned, so the scheduled pass starts
        // from a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than ORing it in. With only one bit in use, both
                // give the same result.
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
            // True is returned for every id and value, and none of them is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
