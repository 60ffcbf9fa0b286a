/*
 * Fills the FragmentHelpPayBinding fields from an inflated layout. A static table gives each view
 * ID a slot, mapBindings collects the views into a 21-element array, and the private constructor
 * casts each slot and passes it on by position. One dirty-flag long tracks pending rebinds. No
 * variable or observable field feeds the layout, so a rebind only resets that flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentHelpPayBindingImpl extends FragmentHelpPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the 20 IDs use 1 to 20. R.id.err_text sits at 11, and
        // bindings[11] is the fifth view argument, which the superclass stores as errText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout20, 1);
        sViewsWithIds.put(R.id.imageView75, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.textView142, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
        sViewsWithIds.put(R.id.constraintLayout21, 7);
        sViewsWithIds.put(R.id.cardFromViewMob, 8);
        sViewsWithIds.put(R.id.textView93, 9);
        sViewsWithIds.put(R.id.amountInput, 10);
        sViewsWithIds.put(R.id.err_text, 11);
        sViewsWithIds.put(R.id.textView143, 12);
        sViewsWithIds.put(R.id.tvSentToFundTitle, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.tvCounts, 15);
        sViewsWithIds.put(R.id.tvPeopleCount, 16);
        sViewsWithIds.put(R.id.guideLine, 17);
        sViewsWithIds.put(R.id.tvMoneyCount, 18);
        sViewsWithIds.put(R.id.next_lay, 19);
        sViewsWithIds.put(R.id.nextBtn, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHelpPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHelpPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast and position must line up with the FragmentHelpPayBinding constructor. For
        // example, bindings[8] is cast to CardFromNew and becomes cardFromViewMob, the second view
        // argument. A view of another class at that ID throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with 1 and
        // requesting the first rebind.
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
            // Nonzero means either the initial value or an invalidateAll since executeBindings
            // last cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for any id, so no view depends on the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given 0 local fields and nothing is registered
        // to call this.
        return false;
    }
}
