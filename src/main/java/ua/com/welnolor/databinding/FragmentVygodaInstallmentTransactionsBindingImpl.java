/*
 * Concrete binding for the installment transactions layout. It builds a 17-slot view array, passes
 * slots 1 to 16 to the parent's fields and keeps slot 0 as its root. Pending work lives in one
 * dirty mask that invalidateAll sets, hasPendingBindings reads and executeBindings clears, each
 * under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentVygodaInstallmentTransactionsBindingImpl extends FragmentVygodaInstallmentTransactionsBinding {

    /**
     * There are no included layouts, so mapping builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 16 in table order; for example R.id.nextButton sits in slot 16 and
        // ends up in the nextButton field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_lay, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.frame_lay, 3);
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.ivInfo, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.tvToolbarSubtitle, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvLimit, 9);
        sViewsWithIds.put(R.id.textView9, 10);
        sViewsWithIds.put(R.id.transactionsTxt, 11);
        sViewsWithIds.put(R.id.transactions_list, 12);
        sViewsWithIds.put(R.id.nextButtonContainer, 13);
        sViewsWithIds.put(R.id.tvTitleConfirm, 14);
        sViewsWithIds.put(R.id.tvSubtitleConfirm, 15);
        sViewsWithIds.put(R.id.nextButton, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVygodaInstallmentTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus the 16 mapped ids; adding an id to the table requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVygodaInstallmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: backLay takes slot 1, frameLay slot 3 and ivBack
        // slot 8. Each index must be rechecked against the table whenever either one changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Slot 0 holds the layout root, which has no entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned. It overwrites the all-ones starting mask with 0x1
        // and asks the library for a rebind.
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
        // Nothing observable is registered, so every change notice is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, clearing the mask is the whole rebind; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
