package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

/**
 * Binds the views of one layout by id. The layout declares no variables, so binding only clears
 * the dirty flag.
 */
public class FragmentCardReissueCreatedBindingImpl extends FragmentCardReissueCreatedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array built by mapBindings. Slot 0 is the root, so these
        // ids take slots 1 to 13.
        sViewsWithIds.put(R.id.constraintLayout13, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.imageViewHorizontal, 3);
        sViewsWithIds.put(R.id.card_cont, 4);
        sViewsWithIds.put(R.id.imageView59, 5);
        sViewsWithIds.put(R.id.textView130, 6);
        sViewsWithIds.put(R.id.textView131, 7);
        sViewsWithIds.put(R.id.imageView64, 8);
        sViewsWithIds.put(R.id.pan_tv, 9);
        sViewsWithIds.put(R.id.textView133, 10);
        sViewsWithIds.put(R.id.add_to_g_pay, 11);
        sViewsWithIds.put(R.id.imageView65, 12);
        sViewsWithIds.put(R.id.later_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // every binding starts out dirty
    private long mDirtyFlags = -1L;

    public FragmentCardReissueCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 ids above. A new id needs this count raised, or its slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCardReissueCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. A wrong slot
        // fails with ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared only after mapBindings has read it. setRootTag then lets the
        // root be looked up back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. From construction until executeBindings runs,
        // hasPendingBindings reports true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all that ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
