/*
 * Finds the views of item_fine in an inflated tree and connects them to the ItemFineBinding
 * fields. A static table gives each view id a slot number; mapBindings fills a 25-slot array from
 * the tree, and the constructor casts each slot into the matching base-class parameter. The class
 * declares no variables and observes no fields, so its rebinding cycle has no work: invalidateAll
 * marks it dirty and requests a rebind, and executeBindings only clears the dirty flags.
 * mDirtyFlags is guarded by synchronizing on this.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class ItemFineBindingImpl extends ItemFineBinding {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 24, and slot 0
        // is left for the root view, so the array needs 25 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTraffic, 1);
        sViewsWithIds.put(R.id.tvDecree, 2);
        sViewsWithIds.put(R.id.tvDecreeLabel, 3);
        sViewsWithIds.put(R.id.cbSelect, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tvDateLabel, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvSumLabel, 8);
        sViewsWithIds.put(R.id.tvSum, 9);
        sViewsWithIds.put(R.id.clDetails, 10);
        sViewsWithIds.put(R.id.tvArticleLabel, 11);
        sViewsWithIds.put(R.id.tvArticle, 12);
        sViewsWithIds.put(R.id.tvRegionLabel, 13);
        sViewsWithIds.put(R.id.tvRegion, 14);
        sViewsWithIds.put(R.id.tvReceiverLabel, 15);
        sViewsWithIds.put(R.id.tvReceiver, 16);
        sViewsWithIds.put(R.id.tvIbanLabel, 17);
        sViewsWithIds.put(R.id.tvIban, 18);
        sViewsWithIds.put(R.id.tvUSREOULabel, 19);
        sViewsWithIds.put(R.id.tvOkpo, 20);
        sViewsWithIds.put(R.id.tvPurposeLabel, 21);
        sViewsWithIds.put(R.id.tvPurpose, 22);
        sViewsWithIds.put(R.id.ivExpand, 23);
        sViewsWithIds.put(R.id.ivExpandImage, 24);
    }

    public ItemFineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 must equal the highest slot plus one; mapBindings walks the tree under root and
        // places each view with a listed id into its slot, so a view missing from the layout
        // leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemFineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observed fields exist. Each cast follows the
        // base constructor's parameter order, not the slot order; for example, the first argument
        // is slot 4, which is R.id.cbSelect in the table, and the seventh is slot 0, the root.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[19]
            );
        // Removes the layout tag from the root container now that it has been read; setRootTag
        // then records this binding on the root so a later lookup of the root finds this instance.
        this.mlRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which replaces the all-ones initial value; this is enough for
                // hasPendingBindings to see a non-zero value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the lock on this.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still owed; the value is read under the same lock
            // that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so nothing is stored, yet any variableId, known or
        // not, yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags; after this,
            // hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
