/*
 * Concrete binding for fragment_send_swift that locates each view once and stores it in the typed
 * fields of FragmentSendSwiftBinding. A static table maps every view id to a slot in an array. The
 * public constructor has mapBindings walk the inflated tree and fill that array, and the private
 * constructor casts each slot into the matching superclass field. The root ConstraintLayout sits
 * at slot 0 and is kept separately. No variables or observable fields are bound, so the dirty
 * flags only record whether a rebind was requested.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSendSwiftBindingImpl extends FragmentSendSwiftBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 go to identified views and slot 0 is reserved for the root, which is why
        // the array size below is 22. A new view id needs an entry here, a larger size and a
        // matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.constraintLayout8, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView52, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.title_system1, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivBack, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.goToSwiftLay, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView15, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.swiftBtnTxt, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView16, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.expandedLay, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.infoIv, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.howUseTv, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.rollBtn, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.rollTv, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.arrowIv, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.textLay, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView21, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.howMakePaymentTv, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.howMakePaymentPointsTv, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView22, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.howMakePaymentSecondTv, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.howMakePaymentSecondPointsTv, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSendSwiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and its descendants, puts the root at index 0 and each view whose
        // id is in sViewsWithIds at its mapped index; for example, R.id.ivBack lands at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSendSwiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast reads the slot assigned in
        // sViewsWithIds, so bindings[4] becomes ivBack and bindings[3] becomes titleSystem1, in
        // the superclass's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view once the mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the single bit 0x1, the only bit this binding uses.
                // The field starts at all ones, so a new binding already counts as pending before
                // this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Returns true from construction until
        // executeBindings clears the flags.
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
        // Returns false because no observable fields are registered (the local field count is 0),
        // so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view here, so a binding pass only resets the dirty flags
            // to 0, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
