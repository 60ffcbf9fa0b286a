/*
 * Binds the sw600dp variant of fragment_reissue_result_screen, which applies when the smallest
 * screen width is at least 600dp. mapBindings fills a 13-slot array: the root in slot 0 and twelve
 * ids in slots 1 to 12. The private constructor casts those slots into the parent's fields, giving
 * ivToolbar slot 2 and passing null for imageView35 and scroll. As with the default binding, no
 * variables are bound, so the dirty flag is the only state.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentReissueResultScreenBindingSw600dpImpl extends FragmentReissueResultScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clContainerOfToolbar, 1);
        sViewsWithIds.put(R.id.ivToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.imageViewHorizontal, 5);
        sViewsWithIds.put(R.id.cardCont, 6);
        sViewsWithIds.put(R.id.ivCard, 7);
        sViewsWithIds.put(R.id.tvTitleSuccess, 8);
        sViewsWithIds.put(R.id.tvSubtitleSuccess, 9);
        sViewsWithIds.put(R.id.tvInfo, 10);
        sViewsWithIds.put(R.id.rvButtons, 11);
        sViewsWithIds.put(R.id.tvMainScreen, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // every binding starts out dirty
    private long mDirtyFlags = -1L;

    public FragmentReissueResultScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 12 for tvMainScreen plus one. It is one less than the default binding's size
        // because scroll has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReissueResultScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third and ninth arguments are null, for imageView35 and scroll. Code that uses those
        // fields has to handle both variants.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , null
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag and setting the root tag ties the
        // view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, meaning a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the rebind does, since no view takes bound data.
            mDirtyFlags = 0;
        }
    }
}
