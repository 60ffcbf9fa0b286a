/*
 * Concrete binding for the payment details layout, built from a root view by matching the ids
 * listed in a static table. The public constructor calls mapBindings to fill a 38-slot array,
 * where slot 0 is the root and slots 1 to 37 are the views that carry ids. The private constructor
 * casts each slot and passes it up in the parent's parameter order. The layout has no variables or
 * observed fields, so the dirty-flag cycle only records that a pass is pending and clears it when
 * executeBindings runs.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentCommunalPaymentDetailsBindingImpl extends FragmentCommunalPaymentDetailsBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.amountTv maps to
        // 16, so the view found with that id lands in bindings[16] and is later passed as the
        // amountTv argument. Slots run from 1 to 37 without gaps, one past the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.ivEnd, 5);
        sViewsWithIds.put(R.id.ivAdditional, 6);
        sViewsWithIds.put(R.id.templateInfo, 7);
        sViewsWithIds.put(R.id.iconIv, 8);
        sViewsWithIds.put(R.id.ivInfo, 9);
        sViewsWithIds.put(R.id.tvCompanyName, 10);
        sViewsWithIds.put(R.id.tvCompanySubName, 11);
        sViewsWithIds.put(R.id.paymentInfo, 12);
        sViewsWithIds.put(R.id.paymentInfoLay, 13);
        sViewsWithIds.put(R.id.imageView14, 14);
        sViewsWithIds.put(R.id.tvPaymentTxt, 15);
        sViewsWithIds.put(R.id.amountTv, 16);
        sViewsWithIds.put(R.id.debitCardIv, 17);
        sViewsWithIds.put(R.id.debitAlternativeCardIv, 18);
        sViewsWithIds.put(R.id.regularityLv, 19);
        sViewsWithIds.put(R.id.imageView8, 20);
        sViewsWithIds.put(R.id.textView181, 21);
        sViewsWithIds.put(R.id.imageView9, 22);
        sViewsWithIds.put(R.id.regularityTv, 23);
        sViewsWithIds.put(R.id.regularityDateTv, 24);
        sViewsWithIds.put(R.id.constraintLayout26, 25);
        sViewsWithIds.put(R.id.ivError, 26);
        sViewsWithIds.put(R.id.tvTimeTxt, 27);
        sViewsWithIds.put(R.id.statementLay, 28);
        sViewsWithIds.put(R.id.imageView81, 29);
        sViewsWithIds.put(R.id.textView182, 30);
        sViewsWithIds.put(R.id.imageView91, 31);
        sViewsWithIds.put(R.id.deleteLay, 32);
        sViewsWithIds.put(R.id.imageView81d, 33);
        sViewsWithIds.put(R.id.textView181d, 34);
        sViewsWithIds.put(R.id.imageView91d, 35);
        // The resource id is next_lay while the field is nextLay; slot 36 is the one passed as the
        // nextLay argument.
        sViewsWithIds.put(R.id.next_lay, 36);
        sViewsWithIds.put(R.id.nextBtn, 37);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 38 is the array size: the root plus the 37 mapped ids. Adding an id to the table requires
     * raising this count.
     */
    public FragmentCommunalPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentCommunalPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing in this layout is observed. The casts
        // follow the parent's parameter order, not slot order: bindings[16] comes first as
        // amountTv, and bindings[25] comes second as constraintLayout26.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, the root's tag is cleared. setRootTag then stores this binding on
        // the root, so later lookups of the binding from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the binding's own lock, so hasPendingBindings and
        // executeBindings see a consistent value. 0x1L is the only flag used, since there are no
        // variables.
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
