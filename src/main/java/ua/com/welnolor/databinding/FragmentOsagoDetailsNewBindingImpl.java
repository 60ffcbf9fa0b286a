/*
 * Binds the OSAGO details layout: a static table maps 22 view ids to slots 1 to 22 of a 23-slot
 * array, the public constructor has mapBindings fill that array, and the private constructor hands
 * each slot, cast to its view type, to the base class. Slot 0 is the root ConstraintLayout, kept
 * in boundView0. setVariable and onFieldChange store and watch nothing, so executeBindings only
 * clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings all read or write that
 * flag under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentOsagoDetailsNewBindingImpl extends FragmentOsagoDetailsNewBinding {

    /**
     * Stays null because no included layouts are mapped, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view's R.id and value is its slot in the bindings array; slot 0 is not listed
        // because the root is found through its tag and not its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.cardLogoContainer, 2);
        sViewsWithIds.put(R.id.guideLineCompany, 3);
        sViewsWithIds.put(R.id.iconCompanyLogo, 4);
        sViewsWithIds.put(R.id.llContainer, 5);
        sViewsWithIds.put(R.id.tvFullPriceCompany, 6);
        sViewsWithIds.put(R.id.companyTitle, 7);
        sViewsWithIds.put(R.id.companyTv, 8);
        sViewsWithIds.put(R.id.dataContainer, 9);
        sViewsWithIds.put(R.id.policeNumberTitle, 10);
        sViewsWithIds.put(R.id.policeNumber, 11);
        sViewsWithIds.put(R.id.osagoDateTitle, 12);
        sViewsWithIds.put(R.id.dateTV, 13);
        sViewsWithIds.put(R.id.brandTitle, 14);
        sViewsWithIds.put(R.id.brandTv, 15);
        sViewsWithIds.put(R.id.carTitle, 16);
        sViewsWithIds.put(R.id.carNumberTv, 17);
        sViewsWithIds.put(R.id.coverSumTitle, 18);
        sViewsWithIds.put(R.id.sumCoverTv, 19);
        sViewsWithIds.put(R.id.conditionTitle, 20);
        sViewsWithIds.put(R.id.conditionTv, 21);
        sViewsWithIds.put(R.id.rvButton, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentOsagoDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length for slots 0 to 22, so it must stay above the highest index in
        // sViewsWithIds; adding a view with slot 23 means raising it to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentOsagoDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 14
        // (brandTitle) comes first and slot 1 (toolbarView) comes near the end. The 0 is the count
        // of observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed for mapBindings to locate it, so it is cleared once the
        // view is stored.
        this.boundView0.setTag(null);
        // Records this binding on the root view so that code holding only the view can get the
        // binding back.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to track per view; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock is released, so executeBindings, which takes
        // the same lock, does not wait on this call.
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
            // Reports success for every variableId and stores nothing, so a caller setting any
            // variable sees true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding consists only of resetting the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
