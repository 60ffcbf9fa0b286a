/*
 * Connects the help screen layout to the FragmentHelpNewBinding fields. mapBindings fills a
 * 24-slot array from the static id table, with slot 0 holding the root ConstraintLayout. The
 * private constructor casts each slot to its view type and passes the views to the superclass in
 * alphabetical field order. No variables or observable fields exist, so the invalidation methods
 * only maintain a dirty flag that the constructor sets and executeBindings clears without updating
 * any view.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHelpNewBindingImpl extends FragmentHelpNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout needs a nested binding.
        sIncludes = null;
        // Ids map to slots 1 to 23; for example R.id.bottomConfirmation maps to 23, and
        // bindings[23] is the first superclass argument because bottomConfirmation sorts first
        // among the field names.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.scroll, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.llFundraisers, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFundraiserTitle, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvFundraiser, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.llBankProjects, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBankProjectTitle, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvBankProject, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFundsTitle, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvFunds, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolBar, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivBack, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCharity, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView75, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitle, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.line, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.line2, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvSentToFundTitle, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvSentToFundTitle1, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCounts, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPeopleCount, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.guideLine, 21);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvMoneyCount, 22);
        sViewsWithIds.put(ua.com.welnolor.R.id.bottomConfirmation, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at creation, so the binding is pending before invalidateAll assigns 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentHelpNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the 23 from the id table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHelpNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields; a view added to the layout needs its id in the
        // table, a larger array size and its cast at its alphabetical place here.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[14]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the root sits in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        // Requests the first bind pass once the fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone suffices, since no other flag bits are defined here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the flag is read consistently.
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
            // Every id reports true and nothing is stored, since the layout has no variables to
            // receive it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
