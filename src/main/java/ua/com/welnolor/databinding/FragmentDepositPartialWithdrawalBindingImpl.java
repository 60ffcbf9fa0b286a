/*
 * Fills the partial-withdrawal binding from one pass over the inflated tree and tracks updates of
 * the included bottom sheet. The static tables assign slots: the MotionLayout root is slot 0 and
 * holds the include, the include's binding is slot 1, and the views with ids take slots 2 to 16.
 * The constructor casts these slots into the base class fields, registers the included binding and
 * triggers the first bind. After that, invalidateAll and change callbacks from the included
 * binding set bits in one lock-guarded flag word. executeBindings clears that word and runs the
 * bottom sheet's pending bindings.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.LargeToolbar;

public class FragmentDepositPartialWithdrawalBindingImpl extends FragmentDepositPartialWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count passed to mapBindings: root, include and fifteen
        // tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits directly under the root at slot 0, and its binding object lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_next"},
            new int[] {1},
            new int[] {R.layout.bottom_sheet_next});
        // Each entry sends a view id to the slot cast in the constructor; for example, etAmt is
        // found at slot 12 and passed as the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivToolbar, 2);
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.toolbarContainer, 5);
        sViewsWithIds.put(R.id.tvPercentAccrued, 6);
        sViewsWithIds.put(R.id.tvDepositName, 7);
        sViewsWithIds.put(R.id.tvDepositAmt, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tvHeader, 10);
        sViewsWithIds.put(R.id.amountInputLt, 11);
        sViewsWithIds.put(R.id.etAmt, 12);
        sViewsWithIds.put(R.id.tvCurrency, 13);
        sViewsWithIds.put(R.id.limitText, 14);
        sViewsWithIds.put(R.id.cardFromView, 15);
        sViewsWithIds.put(R.id.commission, 16);
    }
    @NonNull
    private final MotionLayout mboundView0;

    public FragmentDepositPartialWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is handed to the private constructor, which unpacks it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDepositPartialWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included bottom sheet, watched as field 0.
        super(bindingComponent, root, 1
            , (TextInputLayout) bindings[11]
            , (SelectedCardView) bindings[15]
            , (TextView) bindings[16]
            , (AppCompatEditText) bindings[12]
            , (View) bindings[2]
            , (TextView) bindings[14]
            , (NestedScrollView) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (LargeToolbar) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (BottomSheetNextBinding) bindings[1]
            );
        this.mboundView0 = (MotionLayout) bindings[0];
        // The root's tag served only for lookup during mapping and is cleared once the reference
        // is held.
        this.mboundView0.setTag(null);
        // Registers viewNext, which super has already assigned, as local field 0 so its changes
        // reach onFieldChange.
        setContainedBinding(this.viewNext);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for no variable and forces a pending rebind; the included binding
                // is then invalidated too.
                mDirtyFlags = 0x2L;
        }
        viewNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set own flag is enough to report pending work; otherwise the answer depends on the
            // bottom sheet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same lifecycle owner as this screen.
        viewNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewNext((ua.com.welnolor.databinding.BottomSheetNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNext(ua.com.welnolor.databinding.BottomSheetNextBinding ViewNext, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                    // Field id 0 means every property of the bottom sheet changed, recorded as bit
                    // 0; other field ids are ignored and return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets a change that arrives during the pass mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // Runs the bottom sheet's pending bindings as part of this pass.
        executeBindingsOn(viewNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNext
        flag 1 (0x2L): null
    flag mapping end*/
}
