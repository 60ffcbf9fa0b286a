/*
 * Concrete binding for fragment_no_card_made_ua that finds the layout's views once and hands them
 * to the parent's final fields. The static sViewsWithIds table maps each view id to a slot in the
 * array that mapBindings fills. Slot 0 is the root and slots 1 to 13 are the id-bearing views,
 * which the private constructor casts into the parent's parameter order. No variables or
 * observables exist, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentNoCardMadeUaBindingImpl extends FragmentNoCardMadeUaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices the private constructor reads. For example,
        // R.id.bottomView maps to 13, and bindings[13] is cast to ComposeView and passed as the
        // first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.tvTopTitle, 2);
        sViewsWithIds.put(R.id.tvTopImage, 3);
        sViewsWithIds.put(R.id.howWasWork, 4);
        sViewsWithIds.put(R.id.tvMintHowWorkTitle, 5);
        sViewsWithIds.put(R.id.howWasWorkInfo, 6);
        sViewsWithIds.put(R.id.whereSpendMoney, 7);
        sViewsWithIds.put(R.id.tvMintWhereSpend, 8);
        sViewsWithIds.put(R.id.whereSpendInfo, 9);
        sViewsWithIds.put(R.id.tvBottomInfo, 10);
        sViewsWithIds.put(R.id.tvOfferInfo, 11);
        sViewsWithIds.put(R.id.toolbarView, 12);
        sViewsWithIds.put(R.id.bottomView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNoCardMadeUaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root in slot 0 plus the thirteen ids in sViewsWithIds. A
        // smaller size would leave the highest slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNoCardMadeUaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ua.com.welnolor.views.LargeToolbar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root is kept apart from the parent's fields. Its tag is cleared, and setRootTag then
        // links the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. This replaces the field's
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count is 0), so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so the views keep
            // whatever the layout or the owner set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
