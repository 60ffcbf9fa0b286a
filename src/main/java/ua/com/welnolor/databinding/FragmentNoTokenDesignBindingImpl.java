/*
 * Concrete binding for fragment_no_token_design that looks up the layout's views once and feeds
 * them to the parent's final fields. sViewsWithIds assigns each view id a slot in the array built
 * by mapBindings. Slot 0 is the root and slots 1 to 15 are the id-bearing views, which the private
 * constructor casts in the parent's parameter order. The layout has no variables or observables,
 * so mDirtyFlags is the only mutable state: invalidateAll raises it, hasPendingBindings tests it
 * and executeBindings resets it, each while holding the instance lock.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentNoTokenDesignBindingImpl extends FragmentNoTokenDesignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot here must equal the index the private constructor reads. For example,
        // R.id.design_lay maps to 10, and bindings[10] is cast to MaterialCardView and passed as
        // the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout13, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.imageView592, 3);
        sViewsWithIds.put(R.id.textView130, 4);
        sViewsWithIds.put(R.id.horizontalCard, 5);
        sViewsWithIds.put(R.id.textView131, 6);
        sViewsWithIds.put(R.id.imageView641, 7);
        sViewsWithIds.put(R.id.pan_tv1, 8);
        sViewsWithIds.put(R.id.later_btn_get, 9);
        sViewsWithIds.put(R.id.design_lay, 10);
        sViewsWithIds.put(R.id.cvSmallCardContainer, 11);
        sViewsWithIds.put(R.id.imageView78, 12);
        sViewsWithIds.put(R.id.tv_item, 13);
        sViewsWithIds.put(R.id.imageView79, 14);
        sViewsWithIds.put(R.id.tvSelectDesign, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNoTokenDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: slot 0 for the root plus the fifteen ids above. The largest
        // slot, 15, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNoTokenDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The root ConstraintLayout is held separately. Its tag is cleared, then setRootTag ties
        // the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because nothing else needs tracking; it overwrites the
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Invoked outside the synchronized block, so scheduling does not run while this binding's
        // monitor is held.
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
        // With a local field count of 0 there are no observed fields, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No expressions exist, so nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
