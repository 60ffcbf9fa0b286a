/*
 * Concrete binding for the transfer limit layout. It locates each view once through a static
 * id-to-slot table, casts the filled slots into the parent's fields, and keeps the root in a
 * private field because no public field covers it. The binding has no variables or expressions.
 * Its rebind cycle therefore only sets a dirty flag in invalidateAll and clears it in
 * executeBindings, with hasPendingBindings reporting the flag in between.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentTransferLimitBindingImpl extends FragmentTransferLimitBinding {

    /**
     * Null: there are no included layouts to hand to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 29; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.toolbarView maps to 1, so bindings[1] is cast to ToolbarView and passed as
        // the last-but-one constructor argument.
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.cardLimitLay, 2);
        sViewsWithIds.put(R.id.cardIv, 3);
        sViewsWithIds.put(R.id.cardLimitTitleTv, 4);
        sViewsWithIds.put(R.id.cardLimitTv, 5);
        sViewsWithIds.put(R.id.cardlimitStrokeView, 6);
        sViewsWithIds.put(R.id.newLimitTitleTv, 7);
        sViewsWithIds.put(R.id.newCardLimitTv, 8);
        sViewsWithIds.put(R.id.cardLimitRange, 9);
        sViewsWithIds.put(R.id.minCardLimitTv, 10);
        sViewsWithIds.put(R.id.maxCardLimitTv, 11);
        sViewsWithIds.put(R.id.installmentLimitLay, 12);
        sViewsWithIds.put(R.id.installmentIv, 13);
        sViewsWithIds.put(R.id.installmentTv, 14);
        sViewsWithIds.put(R.id.installmentTvBottom, 15);
        sViewsWithIds.put(R.id.ivInfoBottom, 16);
        sViewsWithIds.put(R.id.ivInfo, 17);
        sViewsWithIds.put(R.id.installmentLimitTv, 18);
        sViewsWithIds.put(R.id.installmentStrokeView, 19);
        sViewsWithIds.put(R.id.newInstallmentTitleTv, 20);
        sViewsWithIds.put(R.id.newInstallmentLimitTv, 21);
        sViewsWithIds.put(R.id.installmentRange, 22);
        sViewsWithIds.put(R.id.minInstallmentLimitTv, 23);
        sViewsWithIds.put(R.id.maxInstallmentLimitTv, 24);
        sViewsWithIds.put(R.id.constraintLayout26, 25);
        sViewsWithIds.put(R.id.ivError, 26);
        sViewsWithIds.put(R.id.tvTimeTxt, 27);
        // The next_lay id uses an underscore while the button's id is nextBtn; the table must use
        // the exact ids in R.id.
        sViewsWithIds.put(R.id.next_lay, 28);
        sViewsWithIds.put(R.id.nextBtn, 29);
    }
    /**
     * Holds the root ConstraintLayout (slot 0), which has no public field in the parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTransferLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 sizes the array for slots 0 through 29, one past the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields, which matches onFieldChange never reporting a change. A cast that
     * does not match the layout's view type throws ClassCastException here.
     */
    private FragmentTransferLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jaygoo.widget.RangeSeekBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.jaygoo.widget.RangeSeekBar) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Slot 0 is read separately because the parent's constructor takes no root parameter.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag after mapping has read the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Flags the binding dirty and schedules the first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the binding itself, as invalidateAll and executeBindings do, so reading the
        // flag cannot interleave with a write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while keeping nothing, since no variables exist on this binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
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
