/*
 * Concrete binding for the manual card-number layout. The static table assigns eighteen ids to
 * slots 1–18, mapBindings fills a 19-slot array from the inflated tree, and the private
 * constructor casts the slots into the parent's view fields. There are no variables or observable
 * fields, so a single dirty bit is the only state. invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardOrderNumberManualInputBindingImpl extends FragmentCardOrderNumberManualInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table order is the slot order, not the parent's field order; back_card, for example, is
        // slot 4 and reaches the backCard parameter as bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.imageView11, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.scrollView6, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.back_card, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvAppBarImage2, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardImage2, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvvDescription, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardContainerInfo2, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvvInfo, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.arrow_img, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.front_card, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvAppBarImage, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardImage, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.blurredCard, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.textView94, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardContainerInfo, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.etCardNumber, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.btnNext, 18);
    }

    public FragmentCardOrderNumberManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen mapped ids plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCardOrderNumberManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout or construction throws
        // ClassCastException. etCardNumber's id maps to slot 17, which is why bindings[17] is cast
        // to MaskedEditText and passed as the thirteenth view argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (eightbitlab.com.blurview.BlurView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (ua.com.welnolor.utils.maskedEditText.MaskedEditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[2]
            );
        // rootView comes from slot 0. Its tag is cleared before setRootTag records this binding on
        // root, and then invalidateAll queues the first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 rather than OR-ing it in, which is enough because this binding has a
     * single dirty bit; requestRebind then schedules executeBindings for a later pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The read happens under the same lock that invalidateAll and executeBindings use, so it sees
     * a complete write from either.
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
     * Holds no variables: any variableId and value are discarded and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means changes in observed objects never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flag to 0.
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
