/*
 * Supplies the concrete binding for the request-to-pay layout. mapBindings fills an array using
 * the static sViewsWithIds table of view id to slot, and the private constructor casts each slot
 * and passes it to the parent in parameter order. After that, the only moving part is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without updating any view.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentRequestToPayBindingImpl extends FragmentRequestToPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.toolbarView takes slot 1, and the list runs up to R.id.nextBtn at slot 29; slot 0
        // is left for the root.
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.inputDataLay, 2);
        sViewsWithIds.put(R.id.phoneNumberTitleTxt, 3);
        sViewsWithIds.put(R.id.phoneInputLay, 4);
        sViewsWithIds.put(R.id.phoneNumberInput, 5);
        sViewsWithIds.put(R.id.mopPayContactLay, 6);
        sViewsWithIds.put(R.id.imageView10, 7);
        sViewsWithIds.put(R.id.imageViewApple, 8);
        sViewsWithIds.put(R.id.tvContactName, 9);
        sViewsWithIds.put(R.id.tvContactPhone, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
        sViewsWithIds.put(R.id.errorInputPhoneTv, 12);
        sViewsWithIds.put(R.id.linearLayout5, 13);
        sViewsWithIds.put(R.id.ivContact, 14);
        sViewsWithIds.put(R.id.amountTitleTv, 15);
        sViewsWithIds.put(R.id.amountInput, 16);
        sViewsWithIds.put(R.id.textCurrency, 17);
        sViewsWithIds.put(R.id.sumsLay, 18);
        sViewsWithIds.put(R.id.sumTv250, 19);
        sViewsWithIds.put(R.id.sumTv100, 20);
        sViewsWithIds.put(R.id.sumTv50, 21);
        sViewsWithIds.put(R.id.cardFromView, 22);
        sViewsWithIds.put(R.id.commentLay, 23);
        sViewsWithIds.put(R.id.commentTitleTv, 24);
        sViewsWithIds.put(R.id.commentInput, 25);
        sViewsWithIds.put(R.id.ivComment, 26);
        sViewsWithIds.put(R.id.counterTv, 27);
        // The id here is next_lay while the field it fills is nextLay; the constructor reads slot
        // 28 into that field.
        sViewsWithIds.put(R.id.next_lay, 28);
        sViewsWithIds.put(R.id.nextBtn, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRequestToPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root plus twenty-nine ids. It must be at least one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRequestToPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, amountInput,
        // the first view argument, is read from slot 16, and toolbarView, the second to last,
        // comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout, held in its own field because the parent declares
        // none for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's plain tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first, empty executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so this write cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set; since the field starts at all ones, this holds from
        // construction until the first pass.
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
