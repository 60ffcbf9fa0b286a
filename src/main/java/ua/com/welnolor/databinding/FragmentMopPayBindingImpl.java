/*
 * Concrete binding for fragment_mop_pay that locates its views and tracks whether a rebind is
 * pending. A static table ties each view id to a slot. The public constructor has mapBindings walk
 * the hierarchy once to fill a 32-slot array, and the private constructor casts those slots into
 * the parent's fields. One long, mDirtyFlags, is shared by invalidateAll, hasPendingBindings and
 * executeBindings under synchronized(this). Setting it schedules work, and executing clears it;
 * executeBindings writes no view property, so a rebind only clears the flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentMopPayBindingImpl extends FragmentMopPayBinding  {

    /**
     * Null, so mapBindings is given no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 31 with no gaps or repeats, and slot 0 is left for the root.
        // For example, R.id.amountInput maps to 5, so bindings[5] becomes the amountInput field.
        // If a number here changes, the matching cast in the private constructor must change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.constraintLayout16, 2);
        sViewsWithIds.put(R.id.textView134, 3);
        sViewsWithIds.put(R.id.lay_input, 4);
        sViewsWithIds.put(R.id.amountInput, 5);
        sViewsWithIds.put(R.id.err_text, 6);
        sViewsWithIds.put(R.id.textView137, 7);
        sViewsWithIds.put(R.id.sumsLay, 8);
        sViewsWithIds.put(R.id.sumTo50, 9);
        sViewsWithIds.put(R.id.sumTo100, 10);
        sViewsWithIds.put(R.id.sumTo200, 11);
        sViewsWithIds.put(R.id.comiss_lay, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.loaderView, 14);
        sViewsWithIds.put(R.id.commissionTv, 15);
        sViewsWithIds.put(R.id.tempRv, 16);
        sViewsWithIds.put(R.id.toolbarView, 17);
        sViewsWithIds.put(R.id.tvToolbarTitle, 18);
        sViewsWithIds.put(R.id.llHeader, 19);
        sViewsWithIds.put(R.id.cardFromViewMob, 20);
        sViewsWithIds.put(R.id.avatarIV, 21);
        sViewsWithIds.put(R.id.tvUsersName, 22);
        sViewsWithIds.put(R.id.phoneInputPay, 23);
        sViewsWithIds.put(R.id.ivCloseContact, 24);
        sViewsWithIds.put(R.id.comiss_lay_intern, 25);
        sViewsWithIds.put(R.id.textView136, 26);
        sViewsWithIds.put(R.id.tv_int_amount, 27);
        sViewsWithIds.put(R.id.textView139, 28);
        sViewsWithIds.put(R.id.textView138, 29);
        sViewsWithIds.put(R.id.tvNext, 30);
        sViewsWithIds.put(R.id.makeRegularBtn, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 32 passed to mapBindings is the array length: slot 0 plus the 31 ids in the table.
     */
    public FragmentMopPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] cast must match the type of the view that holds that id in the layout, or a
     * ClassCastException is thrown at construction. The 0 is the local field count, meaning no
     * observable fields are tracked.
     */
    private FragmentMopPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (ua.com.welnolor.views.LargeToolbar) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the layout root, so the root must be a ConstraintLayout. Clearing its tag
        // removes the marker used to identify the layout. setRootTag then stores this binding on
        // root, so a later lookup from that view finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first executeBindings is scheduled.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
