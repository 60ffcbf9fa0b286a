/*
 * Builds the concrete binding for fragment_systems_check. A static ID table assigns seventeen
 * views to slots 1 through 17, and the data binding library fills an eighteen-slot array by
 * walking the root view. The private constructor casts each slot and passes them to the abstract
 * parent in its field order. It keeps the root ConstraintLayout from slot 0 in its own field,
 * clears its tag, records the binding on the root, and schedules a first bind. No variables exist,
 * so executeBindings only clears the dirty flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentSystemsCheckBindingImpl extends FragmentSystemsCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID maps to one slot. Slot 0 is not in this table because it is always the root, so the
     * array size is the highest slot plus one: 17 + 1 = 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarShadow, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.ivEnd, 5);
        sViewsWithIds.put(R.id.ivAdditional, 6);
        sViewsWithIds.put(R.id.imageView5913, 7);
        sViewsWithIds.put(R.id.imageViewHorizontal, 8);
        sViewsWithIds.put(R.id.card_cont, 9);
        sViewsWithIds.put(R.id.imageView58, 10);
        sViewsWithIds.put(R.id.tvDecreeLabel, 11);
        sViewsWithIds.put(R.id.visa_lay, 12);
        sViewsWithIds.put(R.id.imageView57, 13);
        sViewsWithIds.put(R.id.frameLayout13, 14);
        sViewsWithIds.put(R.id.mastercard_lay, 15);
        sViewsWithIds.put(R.id.imageView59, 16);
        sViewsWithIds.put(R.id.nex_btn1, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSystemsCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSystemsCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.card_cont is slot 9 but goes first as cardCont, and R.id.tvLabel, slot 4, goes
        // second to last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The parent has no field for the root layout, so this class keeps slot 0 itself before
        // clearing its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because requestRebind may lead to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under the object's lock, so hasPendingBindings and executeBindings
                // on other threads see a consistent value.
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
        // Ignores both arguments and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered. The super call was given a
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step here. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
