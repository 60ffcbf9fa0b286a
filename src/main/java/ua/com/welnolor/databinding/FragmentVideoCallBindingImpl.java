/*
 * Binds the views of a fragment layout by id for FragmentVideoCallBinding, and has no data
 * variables or expressions. The static table gives each view id a slot in a 22-entry array that
 * mapBindings fills. The private constructor casts those slots into the superclass view fields and
 * keeps slot 0 for itself. All state is one dirty-flag word: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to an array slot from 1 to 21. Slot 0 holds the view kept as mboundView0,
        // so 22 slots cover everything.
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
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 0, the only bit
     * this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched. Arguments go in the
        // superclass parameter order, not slot order: the first is slot 6, the view with id
        // cashbackAnimationView, and the third is slot 1.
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
        // The tag of mboundView0 is cleared once mapping is done. setRootTag then ties this
        // binding to root, and invalidateAll marks it dirty so that a first pass gets scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this returns true from construction or
            // invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id and value is ignored, yet true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view is set here, so the views keep whatever
            // state the inflated layout gave them.
            mDirtyFlags = 0;
        }
    }
}
