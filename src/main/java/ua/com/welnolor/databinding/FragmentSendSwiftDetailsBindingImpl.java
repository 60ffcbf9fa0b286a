/*
 * Binds the send-SWIFT-details layout to fields without any data variables. The static table maps
 * each view id to a slot in the array that mapBindings fills. The private constructor hands those
 * slots to the base class in its parameter order and keeps slot 0 as the root. mDirtyFlags,
 * guarded by synchronized blocks, only records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentSendSwiftDetailsBindingImpl extends FragmentSendSwiftDetailsBinding  {

    /**
     * Stays null because no included layouts are resolved here; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map; each slot number is the index that view receives in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 39 are filled from here; slot 0 is left for the root view, so the array needs
        // 40 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout25, 1);
        sViewsWithIds.put(R.id.constraintLayout8, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.transferLogoIv, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.subTitleTv, 6);
        sViewsWithIds.put(R.id.statusLay, 7);
        sViewsWithIds.put(R.id.additionalLay, 8);
        sViewsWithIds.put(R.id.docsLay, 9);
        sViewsWithIds.put(R.id.additionalTitleTv, 10);
        sViewsWithIds.put(R.id.tvSendDocs, 11);
        sViewsWithIds.put(R.id.desrcTv, 12);
        sViewsWithIds.put(R.id.warningLay, 13);
        sViewsWithIds.put(R.id.imageView28, 14);
        sViewsWithIds.put(R.id.statusTv, 15);
        sViewsWithIds.put(R.id.ivMore, 16);
        sViewsWithIds.put(R.id.rvStatus, 17);
        sViewsWithIds.put(R.id.statusTvLay, 18);
        sViewsWithIds.put(R.id.ivStatus, 19);
        sViewsWithIds.put(R.id.status_pay, 20);
        sViewsWithIds.put(R.id.constraintLayout10, 21);
        sViewsWithIds.put(R.id.frameLayout10, 22);
        sViewsWithIds.put(R.id.trackTitleTv, 23);
        sViewsWithIds.put(R.id.trackLay, 24);
        sViewsWithIds.put(R.id.trackTv, 25);
        sViewsWithIds.put(R.id.imageView23, 26);
        sViewsWithIds.put(R.id.sendRefTitleTv, 27);
        sViewsWithIds.put(R.id.sendRefTv, 28);
        sViewsWithIds.put(R.id.sendAmountTitleTv, 29);
        sViewsWithIds.put(R.id.sendAmountTv, 30);
        sViewsWithIds.put(R.id.countryTitleTv, 31);
        sViewsWithIds.put(R.id.countryTv, 32);
        sViewsWithIds.put(R.id.receiverTitleTv, 33);
        sViewsWithIds.put(R.id.receiverTv, 34);
        sViewsWithIds.put(R.id.dateTitleTv, 35);
        sViewsWithIds.put(R.id.dateTv, 36);
        sViewsWithIds.put(R.id.cardTitleTv, 37);
        sViewsWithIds.put(R.id.cardTv, 38);
        sViewsWithIds.put(R.id.rvButtons, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSendSwiftDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 40 is the 39 mapped ids plus slot 0 for the root; a new mapped id needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentSendSwiftDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the base constructor's parameter order; the
        // first, bindings[8], is the view with id additionalLay in the table above. The 0 passed
        // first means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Slot 0 holds the root, which this cast expects to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so only the root tag set next
        // identifies the binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer; this call sets it to 1 and
        // schedules one rebind.
        invalidateAll();
    }

    /**
     * Sets a single dirty bit, since there is no variable whose bits could be set apart, then asks
     * the base class to rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run and cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored; any id is accepted and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, since the local field count is 0, so no change ever marks the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only resets the dirty flag to 0, which makes
     * hasPendingBindings report false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
