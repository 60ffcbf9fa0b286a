/*
 * Connects the merchant invoice QR screen's inflated view tree to the typed fields of its abstract
 * base binding, and nests one included binding for the invoice info row. The two static tables
 * tell mapBindings which of 30 array slots each id-bearing view and the include go into. The
 * private constructor then casts those slots into the base constructor in its fixed parameter
 * order. One dirty-flag long is shared by invalidation, change tracking and execution:
 * invalidateAll sets it, onChangeInclude ORs in a bit, and executeBindings clears it before
 * rebinding the include, the only content this binding drives.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentQrMerchantInvoiceBindingImpl extends FragmentQrMerchantInvoiceBinding {

    /**
     * Describes one include: inside the view at slot 1 (llIncludeContainer), the
     * item_transaction_invoice_info layout is inflated and its binding is stored at slot 2; the 30
     * must equal the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot, 3 through 29; slots 0 to 2 are the root, the include
     * container and the include, which this table does not list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"item_transaction_invoice_info"},
            new int[] {2},
            new int[] {ua.com.welnolor.R.layout.item_transaction_invoice_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.vScanColor, 5);
        sViewsWithIds.put(R.id.ivBackContainer, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.ivArchive, 8);
        sViewsWithIds.put(R.id.ivMerchant, 9);
        sViewsWithIds.put(R.id.llMerchant, 10);
        sViewsWithIds.put(R.id.tvMerchantDark, 11);
        sViewsWithIds.put(R.id.tvMerchantGray, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.tvAmount, 14);
        sViewsWithIds.put(R.id.tvDesc, 15);
        sViewsWithIds.put(R.id.vSpace1, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.ivQr, 18);
        sViewsWithIds.put(R.id.fIvStatusContainer, 19);
        sViewsWithIds.put(R.id.ivStatus, 20);
        sViewsWithIds.put(R.id.vSpace, 21);
        sViewsWithIds.put(R.id.flButtons, 22);
        sViewsWithIds.put(R.id.ivDownload, 23);
        sViewsWithIds.put(R.id.ivShare, 24);
        sViewsWithIds.put(R.id.vSpaceBottom, 25);
        sViewsWithIds.put(R.id.btnCancel, 26);
        sViewsWithIds.put(R.id.llNextContainer, 27);
        sViewsWithIds.put(R.id.btnNextGreen, 28);
        sViewsWithIds.put(R.id.btnNextDefault, 29);
    }
    /**
     * Root FrameLayout taken from slot 0; the base class has no public field for it, so it is held
     * here only to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 30-element array by the tables above; a slot
     * whose view is not found stays null, and the matching cast then yields a null field.
     */
    public FragmentQrMerchantInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentQrMerchantInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the include tracked as local field id 0. The casts
        // must follow the base parameter order, so each slot number must match the table; a wrong
        // number gives a ClassCastException or a view bound to the wrong field.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ua.com.welnolor.databinding.ItemTransactionInvoiceInfoBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            );
        // Makes this binding the include's container, so the include is rebound through this
        // binding's executeBindingsOn call.
        setContainedBinding(include);
        // The tag was only needed to find this view while mapping, so it is cleared once the view
        // is stored.
        this.llIncludeContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how a later bind on the same view finds
        // the existing binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, leaving 0x1 for include changes; the include is invalidated too, so both
     * are redrawn on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the include has unapplied changes; the lock covers only the read of
     * mDirtyFlags, and the include is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is ignored and true is returned; a caller
     * setting an unknown variable gets no failure signal.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to the include so both bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is handled; any other id returns false, meaning no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ua.com.welnolor.databinding.ItemTransactionInvoiceInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0; a change reported with any other field id
     * of the include returns false and leaves the flags unchanged.
     */
    private boolean onChangeInclude(ua.com.welnolor.databinding.ItemTransactionInvoiceInfoBinding Include, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all fields changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the include is rebound, so a change arriving during
     * the rebind sets a fresh bit instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
