/*
 * Captures the card-number check layout's views into the superclass fields. The layout declares no
 * variables and observes nothing, so the binding holds views and does no further work. mapBindings
 * fills 19 slots: slot 0 is the root, and slots 1 to 18 are views found through the sViewsWithIds
 * table. The constructor casts them in the superclass parameter order, clears the root tag and
 * schedules one pass. executeBindings only resets mDirtyFlags, so no view is written here.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCardNumberCheckBindingImpl extends FragmentCardNumberCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings need to be registered or forwarded.
        sIncludes = null;
        // Each id maps to a slot that the constructor reads by the same number; the root takes
        // slot 0 without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.imageView5913, 2);
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.scrollView6, 4);
        sViewsWithIds.put(R.id.back_card, 5);
        sViewsWithIds.put(R.id.cardImage2, 6);
        sViewsWithIds.put(R.id.textView951, 7);
        sViewsWithIds.put(R.id.arrow_img, 8);
        sViewsWithIds.put(R.id.cardContainerInfo2, 9);
        sViewsWithIds.put(R.id.cvvInfo, 10);
        sViewsWithIds.put(R.id.front_card, 11);
        sViewsWithIds.put(R.id.cvAppBarImage, 12);
        sViewsWithIds.put(R.id.cardImage, 13);
        sViewsWithIds.put(R.id.blurredCard, 14);
        sViewsWithIds.put(R.id.textView94, 15);
        sViewsWithIds.put(R.id.cardContainerInfo, 16);
        sViewsWithIds.put(R.id.etCardNumber, 17);
        // btnNext at 18 is the highest slot, which is why 19 slots are allocated.
        sViewsWithIds.put(R.id.btnNext, 18);
    }

    /**
     * Walks the tree under root once into a 19-slot array, then delegates.
     */
    public FragmentCardNumberCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCardNumberCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange is never needed. Arguments follow the superclass
        // order, not slot order; for example arrowImg is slot 8 but comes first, and rootView
        // comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (eightbitlab.com.blurview.BlurView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (ua.com.welnolor.utils.maskedEditText.MaskedEditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[3]
            );
        // rootView is the slot-0 view, so clearing its tag clears the mapping tag on the root.
        this.rootView.setTag(null);
        // Stores this binding on root, so later lookups on the same view find this instance.
        setRootTag(root);
        // Sets flag 0 and schedules a pass; that pass changes nothing visible and only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the single flag, listed with no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only until executeBindings has run and reset the flags, since no nested binding
        // exists.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and dropped, as the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass; the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
