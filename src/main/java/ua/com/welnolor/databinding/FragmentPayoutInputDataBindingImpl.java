/*
 * Concrete binding for fragment_payout_input_data. It collects all identified views in one
 * mapBindings pass and passes them, cast, to the parent's constructor. A static table gives each
 * view ID a slot in the result array, with slot 0 kept for the root ConstraintLayout. The layout
 * has no variables or observed fields. So invalidateAll only sets one dirty bit and schedules a
 * pass, and executeBindings clears it without touching any view.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentPayoutInputDataBindingImpl extends FragmentPayoutInputDataBinding {

    /**
     * There are no included layouts, so mapBindings is given null and resolves none.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View IDs map to slots 1 to 25. A duplicated slot would hand one view to two fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout8, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.imageView52, 3);
        sViewsWithIds.put(R.id.title_system, 4);
        sViewsWithIds.put(R.id.textView113, 5);
        sViewsWithIds.put(R.id.linear_lay2, 6);
        sViewsWithIds.put(R.id.transferNumberLay, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.numberEdit, 9);
        sViewsWithIds.put(R.id.refErrorTv, 10);
        sViewsWithIds.put(R.id.infoMessage, 11);
        sViewsWithIds.put(R.id.constraintLayout4, 12);
        sViewsWithIds.put(R.id.country_lay, 13);
        sViewsWithIds.put(R.id.textView98, 14);
        sViewsWithIds.put(R.id.country_edit, 15);
        sViewsWithIds.put(R.id.ivCountryIcon, 16);
        sViewsWithIds.put(R.id.frameLayout9, 17);
        sViewsWithIds.put(R.id.currency_lay, 18);
        sViewsWithIds.put(R.id.textView982, 19);
        sViewsWithIds.put(R.id.currency_edit, 20);
        sViewsWithIds.put(R.id.ivCurrencyIcon, 21);
        sViewsWithIds.put(R.id.textView981, 22);
        sViewsWithIds.put(R.id.sumEdit, 23);
        sViewsWithIds.put(R.id.amountErrorTv, 24);
        sViewsWithIds.put(R.id.button_next22, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayoutInputDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root plus the 25 IDs in the table. For example, R.id.amountErrorTv
        // maps to 24, so bindings[24] becomes amountErrorTv, the first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPayoutInputDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because no observable fields exist here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root, so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial bindings pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables with flags of their own.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executePendingBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor's invalidateAll leaves mDirtyFlags at 1, so this reports true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any ID, yet the call always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock keeps hasPendingBindings consistent with
            // invalidateAll calls from other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
