/*
 * Concrete binding for the installment transactions layout. It finds each view once by id, stores
 * it in the fields declared by the parent, and keeps a dirty flag for the rebind cycle. A static
 * table maps view ids to slots in the array that mapBindings fills by walking the root view. The
 * private constructor then casts each slot in the parent's parameter order. The binding holds no
 * variables or expressions, so its rebind cycle only sets and clears the flag.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentTransactionsListForInstallmentBindingImpl extends FragmentTransactionsListForInstallmentBinding {

    /**
     * Null: no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the numbers run from 1 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in the table because it holds the root view, which the constructor reads
        // as motionLayout from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_lay, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.frame_lay, 3);
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.ivInfo, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.tvToolbarTitleExpand, 7);
        sViewsWithIds.put(R.id.tvToolbarSubtitle, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvLimit, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.next_lay, 12);
        sViewsWithIds.put(R.id.contLay, 13);
        sViewsWithIds.put(R.id.contactsTv, 14);
        sViewsWithIds.put(R.id.contactsAmountTv, 15);
        sViewsWithIds.put(R.id.next_btn, 16);
        sViewsWithIds.put(R.id.moreButtonsLay, 17);
        sViewsWithIds.put(R.id.allLimitLay, 18);
        sViewsWithIds.put(R.id.cashIv, 19);
        sViewsWithIds.put(R.id.allLimitTv, 20);
        sViewsWithIds.put(R.id.enterSumLay, 21);
        sViewsWithIds.put(R.id.cashIv1, 22);
        sViewsWithIds.put(R.id.cashTv, 23);
        // Example: R.id.rvTransactions maps to 24, so bindings[24] is cast to RecyclerView and
        // becomes the rvTransactions field.
        sViewsWithIds.put(R.id.rvTransactions, 24);
        sViewsWithIds.put(R.id.tvTransactionsEmpty, 25);
        sViewsWithIds.put(R.id.limitIsZeroContainer, 26);
        sViewsWithIds.put(R.id.lottieView, 27);
        sViewsWithIds.put(R.id.tvMessage, 28);
    }

    public FragmentTransactionsListForInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length, covering slots 0 to 28 (one more than the largest index in
        // sViewsWithIds). Adding a view to the table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The zero local-field count matches onFieldChange, which never reports a change. Each cast
     * must match the view's type in the layout, or construction fails with ClassCastException.
     */
    private FragmentTransactionsListForInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Resets the root view's plain tag to null once mapping has read the views.
        this.motionLayout.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which read and clear the
        // same field.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
