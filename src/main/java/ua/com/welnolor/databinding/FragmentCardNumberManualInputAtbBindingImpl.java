/*
 * Maps the views of an inflated layout onto the FragmentCardNumberManualInputAtbBinding
 * constructor. The static table gives each of 18 view ids a slot from 1 to 18, and mapBindings
 * fills a 19-slot array with the root in slot 0. The private constructor then casts each slot to
 * its view type and passes it up. The layout has no variables and no observed fields, so
 * mDirtyFlags, read and written under the instance lock, is the only state. Construction ends with
 * invalidateAll, which sets one dirty bit and requests a rebind, and executeBindings only clears
 * the flags.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCardNumberManualInputAtbBindingImpl extends FragmentCardNumberManualInputAtbBinding {

    /**
     * Null because no included layout with its own binding is mapped, so mapBindings fills view
     * slots only.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is that view's slot in the bindings array, and the private constructor reads
        // the same slots. Changing one side alone hands the wrong view to the superclass or fails
        // the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.scrollView6, 3);
        sViewsWithIds.put(R.id.back_card, 4);
        sViewsWithIds.put(R.id.cvAppBarImage2, 5);
        sViewsWithIds.put(R.id.cardImage2, 6);
        sViewsWithIds.put(R.id.textView951, 7);
        sViewsWithIds.put(R.id.cardContainerInfo2, 8);
        sViewsWithIds.put(R.id.cvvInfo, 9);
        sViewsWithIds.put(R.id.arrow_img, 10);
        sViewsWithIds.put(R.id.front_card, 11);
        sViewsWithIds.put(R.id.cvAppBarImage, 12);
        sViewsWithIds.put(R.id.cardImage, 13);
        sViewsWithIds.put(R.id.blurredCard, 14);
        sViewsWithIds.put(R.id.textView94, 15);
        sViewsWithIds.put(R.id.cardContainerInfo, 16);
        sViewsWithIds.put(R.id.etCardNumber, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
    }

    public FragmentCardNumberManualInputAtbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 for the root plus the 18 ids above, so the count must stay above the
        // highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCardNumberManualInputAtbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Arguments follow the superclass
        // parameter order, not slot order: slot 10 (arrow_img) comes first and slot 0, the root,
        // fifteenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (eightbitlab.com.blurview.BlurView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (ua.com.welnolor.utils.maskedEditText.MaskedEditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[2]
            );
        // Clears the root's tag after mapBindings has used it; setRootTag then records this
        // binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is requested only after every view has reached the superclass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because with no variables the only pending work is the first
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because a plain long field is not guaranteed to be read
            // atomically across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true comes back for any id.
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
            // Nothing to apply; clearing the flags makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
