/*
 * Concrete FragmentCardNumberManualInputBinding that finds the views by id and hands them to the
 * base constructor. The static table gives 19 view ids slots 1 to 19, and mapBindings fills a
 * 20-slot array with the root in slot 0. The private constructor casts each slot and passes it in
 * the base class's parameter order. No variables or observed fields exist, so mDirtyFlags is the
 * only state, guarded by the instance lock. invalidateAll at the end of construction marks the
 * binding dirty, and executeBindings just clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCardNumberManualInputBindingImpl extends FragmentCardNumberManualInputBinding {

    /**
     * Null: the layout has no included layout with its own binding for mapBindings to fill.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from FragmentCardNumberManualInputAtbBindingImpl because
        // imageView5913 takes slot 2 here, so the two tables are not interchangeable. Each number
        // must match the index the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.imageView5913, 2);
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.scrollView6, 4);
        sViewsWithIds.put(R.id.back_card, 5);
        sViewsWithIds.put(R.id.cvAppBarImage2, 6);
        sViewsWithIds.put(R.id.cardImage2, 7);
        sViewsWithIds.put(R.id.textView951, 8);
        sViewsWithIds.put(R.id.arrow_img, 9);
        sViewsWithIds.put(R.id.cardContainerInfo2, 10);
        sViewsWithIds.put(R.id.cvvInfo, 11);
        sViewsWithIds.put(R.id.front_card, 12);
        sViewsWithIds.put(R.id.cvAppBarImage, 13);
        sViewsWithIds.put(R.id.cardImage, 14);
        sViewsWithIds.put(R.id.blurredCard, 15);
        sViewsWithIds.put(R.id.textView94, 16);
        sViewsWithIds.put(R.id.cardContainerInfo, 17);
        sViewsWithIds.put(R.id.etCardNumber, 18);
        sViewsWithIds.put(R.id.btnNext, 19);
    }

    public FragmentCardNumberManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the 19 ids above, so the count must stay above the highest
        // slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCardNumberManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Arguments are in base-class order: slot 9 (arrow_img) comes first,
        // and slot 2 goes to imageView5913 right before slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (eightbitlab.com.blurview.BlurView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (ua.com.welnolor.utils.maskedEditText.MaskedEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[3]
            );
        // Clears the root's tag once mapBindings is done with it; setRootTag then attaches this
        // binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Last, so the rebind request comes only after every view field in the base class is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, because without variables the only pending work is the
                // first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read inside the lock since a non-volatile long may otherwise be seen half-written by
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the arguments are ignored and true is returned for any id.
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
            // No expressions to evaluate; zeroing the flags ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
