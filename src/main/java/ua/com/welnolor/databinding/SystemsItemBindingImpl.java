/*
 * Finds the systems item layout's views once, hands them to the SystemsItemBinding constructor,
 * and then runs empty binding passes because there are no variables. mapBindings fills a
 * fourteen-slot array using the id-to-slot table in the static block. The private constructor
 * casts each slot and passes it to the parameter for that view. mDirtyFlags, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reports whether it is nonzero.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class SystemsItemBindingImpl extends SystemsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 13, and slot 0 is the root, which has no id entry; for example,
        // R.id.fee_sum sits in slot 12, and bindings[12] is the second constructor argument, which
        // becomes feeSum.
        sViewsWithIds.put(R.id.textView119, 1);
        sViewsWithIds.put(R.id.imageView51, 2);
        sViewsWithIds.put(R.id.west_info_lay, 3);
        sViewsWithIds.put(R.id.textView121, 4);
        sViewsWithIds.put(R.id.button_send_wes, 5);
        sViewsWithIds.put(R.id.imageView56, 6);
        sViewsWithIds.put(R.id.imageView57, 7);
        sViewsWithIds.put(R.id.textView109, 8);
        sViewsWithIds.put(R.id.textView120, 9);
        sViewsWithIds.put(R.id.swiftTv, 10);
        sViewsWithIds.put(R.id.textView110, 11);
        sViewsWithIds.put(R.id.fee_sum, 12);
        sViewsWithIds.put(R.id.imageView29, 13);
    }
    /**
     * The root ConstraintLayout has no public field in SystemsItemBinding, so it is kept here so
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at creation, so pending work is reported until the first pass clears the
     * flag.
     */
    private long mDirtyFlags = -1L;

    public SystemsItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the 13 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SystemsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[5] (R.id.button_send_wes)
        // comes first because buttonSendWes is the first view parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has used it; setRootTag then attaches
        // this binding to the root, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1;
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
        // Any variable id is accepted and dropped, since none are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the base class, so no observable change is
        // tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update; resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
}
