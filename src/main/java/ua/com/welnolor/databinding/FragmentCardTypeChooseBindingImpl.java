/*
 * Concrete binding for fragment_card_type_choose that collects the layout's views into an array
 * and passes them to the abstract parent. A static table maps each view id to a slot index.
 * mapBindings walks the inflated tree and fills a 35-slot array from that table, and the private
 * constructor casts each slot into the matching parent parameter. The binding has no variables or
 * observed fields, so its rebind cycle reduces to a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set,
 * with each access made while holding the binding's monitor.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentCardTypeChooseBindingImpl extends FragmentCardTypeChooseBinding {

    /**
     * Null because there are no included sub-layouts for mapBindings to handle separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is reserved for the root, so the 34
     * entries fill slots 1 through 34.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarShadow, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.ivEnd, 5);
        sViewsWithIds.put(R.id.ivAdditional, 6);
        sViewsWithIds.put(R.id.card_cont2, 7);
        sViewsWithIds.put(R.id.imageView581, 8);
        sViewsWithIds.put(R.id.blurredCard, 9);
        sViewsWithIds.put(R.id.cardContentHorizontal2, 10);
        sViewsWithIds.put(R.id.imageViewHorizontal581, 11);
        sViewsWithIds.put(R.id.blurredCardHorizontal, 12);
        sViewsWithIds.put(R.id.card_cont3, 13);
        sViewsWithIds.put(R.id.imageView583, 14);
        sViewsWithIds.put(R.id.blurredCard3, 15);
        sViewsWithIds.put(R.id.card_contHorizontal3, 16);
        sViewsWithIds.put(R.id.imageViewHorizontal583, 17);
        sViewsWithIds.put(R.id.blurredCardHorizontal3, 18);
        sViewsWithIds.put(R.id.card_cont, 19);
        sViewsWithIds.put(R.id.imageView58, 20);
        sViewsWithIds.put(R.id.card_cont_horizontal, 21);
        sViewsWithIds.put(R.id.imageViewHorizontal58, 22);
        sViewsWithIds.put(R.id.tvDecreeLabel, 23);
        sViewsWithIds.put(R.id.visa_lay, 24);
        sViewsWithIds.put(R.id.frameLayout13, 25);
        sViewsWithIds.put(R.id.mastercard_lay, 26);
        sViewsWithIds.put(R.id.mess_text_lay, 27);
        sViewsWithIds.put(R.id.imageView69, 28);
        sViewsWithIds.put(R.id.textView126, 29);
        sViewsWithIds.put(R.id.imageView70, 30);
        sViewsWithIds.put(R.id.textView127, 31);
        sViewsWithIds.put(R.id.imageView691, 32);
        sViewsWithIds.put(R.id.textView1261, 33);
        sViewsWithIds.put(R.id.nex_btn1, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCardTypeChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the root in slot 0 plus the 34 id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentCardTypeChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the parent constructor's parameter order. For example,
        // R.id.blurredCard was given slot 9, so bindings[9] becomes the first argument,
        // blurredCard, and R.id.visa_lay, slot 24, becomes the last, visaLay. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[9]
            , (eightbitlab.com.blurview.BlurView) bindings[15]
            , (eightbitlab.com.blurview.BlurView) bindings[12]
            , (eightbitlab.com.blurview.BlurView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Slot 0 holds the layout's root, which mapBindings fills even though it has no entry in
        // sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated layout left on the root; setRootTag then records this
        // binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty immediately, so a first rebind pass is requested as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately; it
                // overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that pass happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because invalidateAll and executeBindings change the flag inside
            // the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables whose changes could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the flag, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
