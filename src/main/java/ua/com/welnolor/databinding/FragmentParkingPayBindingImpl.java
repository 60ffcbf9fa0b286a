/*
 * Concrete binding for fragment_parking_pay: it walks the view tree once to collect the root plus
 * 26 views with ids, then hands them to FragmentParkingPayBinding. The binding has no variables
 * and no observed fields, so its rebind cycle only moves the dirty flag. The constructor calls
 * invalidateAll, which sets the flag to 1 and schedules a rebind; executeBindings later clears it
 * to 0 without touching any view. After construction, every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentParkingPayBindingImpl extends FragmentParkingPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no nested binding layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take
        // slots 1 to 26. These numbers must match the indices the private constructor reads:
        // R.id.carNumberInput goes to slot 9, which is cast to EditText and becomes
        // carNumberInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.ivEnd, 5);
        sViewsWithIds.put(R.id.ivAdditional, 6);
        sViewsWithIds.put(R.id.constraintLayout35, 7);
        sViewsWithIds.put(R.id.tvInputNumber, 8);
        sViewsWithIds.put(R.id.carNumberInput, 9);
        sViewsWithIds.put(R.id.tvFastSelection, 10);
        sViewsWithIds.put(R.id.rvCars, 11);
        sViewsWithIds.put(R.id.constraintLayout36, 12);
        sViewsWithIds.put(R.id.tvParkingTime, 13);
        sViewsWithIds.put(R.id.linearLayout8, 14);
        sViewsWithIds.put(R.id.icMinus, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.icPlus, 17);
        sViewsWithIds.put(R.id.tvParkingAmount, 18);
        sViewsWithIds.put(R.id.tvParkingTimeInfo, 19);
        sViewsWithIds.put(R.id.tvCardTxt, 20);
        sViewsWithIds.put(R.id.cardFromView, 21);
        sViewsWithIds.put(R.id.next_lay, 22);
        sViewsWithIds.put(R.id.linearLayout9, 23);
        sViewsWithIds.put(R.id.tvToPay, 24);
        sViewsWithIds.put(R.id.tvTotalAmount, 25);
        sViewsWithIds.put(R.id.nextBtn, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentParkingPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root at slot 0 plus the 26 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentParkingPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the slots in the parent constructor's parameter order,
        // which is not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Slot 0 is the layout's root ConstraintLayout; the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found the root by its layout tag. Clearing the tag afterwards frees it, and
        // setRootTag then records this binding on root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled executeBindings sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit and stands for the whole layout, since there are no
                // per-variable bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings before a coming frame, and repeated calls before
        // that frame collapse into one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs: the field starts at all
            // ones and invalidateAll leaves it at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; this binding keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared and no view is written, so views keep whatever state other
            // code sets on them.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
