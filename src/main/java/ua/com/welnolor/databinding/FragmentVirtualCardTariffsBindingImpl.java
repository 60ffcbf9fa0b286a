/*
 * Holds typed references to the views of one inflated tariffs screen and runs a rebind cycle that
 * has no expressions to evaluate. The public constructor scans the view tree once with
 * mapBindings, which fills a 38-slot array using the static id-to-slot table. The private
 * constructor then hands those slots to the superclass in the order its parameters expect. One
 * dirty-flag word is read and written under the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds no variables and watches no observable fields, so its only state is the root view and the
 * dirty flag.
 */
public class FragmentVirtualCardTariffsBindingImpl extends FragmentVirtualCardTariffsBinding  {

    /**
     * Null, so mapBindings treats no child view as an included layout with a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 37 are taken here and
        // slot 0 is left for the root, so the size passed to mapBindings must be 38, one more than
        // the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.scroll, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCard, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvVirtualCardType, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvVirtualCardText, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.clUkrTogether, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivIconBarcode, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitleBarcode, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvUrkTogetherMainText, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvSubTitleBarcode, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.inputBarcodeGroup, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.edBarcode, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.txtcount, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvItemsContainer, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitleRvContainer, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvItems, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.madeUaInfoContainer, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitleMadeUa, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvMadeUa, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvBottomTextMadeUa, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.kidSteps, 21);
        sViewsWithIds.put(ua.com.welnolor.R.id.kidStepsItems, 22);
        sViewsWithIds.put(ua.com.welnolor.R.id.clTariffs, 23);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivIcon, 24);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitleDesc, 25);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvTariffs, 26);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnAboutTariffs, 27);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivShadow, 28);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivExpand, 29);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivExpandImage, 30);
        sViewsWithIds.put(ua.com.welnolor.R.id.sendToEmailContainer, 31);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvEmailTitle, 32);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvEmail, 33);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvDetails, 34);
        sViewsWithIds.put(ua.com.welnolor.R.id.flButtonContainer, 35);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPlasticAtb, 36);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvConfirm, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVirtualCardTariffsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose id is missing from sViewsWithIds gets no slot, so its entry in the array
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualCardTariffsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The views follow the superclass parameter
        // order, not slot order: the first is slot 27 (btnAboutTariffs) and the last is slot 13
        // (txtcount). Each cast must match the view's real type, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slot 0 holds the root ConstraintLayout; its layout tag is cleared once the tree has been
        // mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so a later bind call on the same root finds this
        // binding rather than building another.
        setRootTag(root);
        // Comes last so that every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 1 marks the binding dirty. requestRebind runs outside the
                // lock.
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a pass only clears the flag and leaves the views as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
