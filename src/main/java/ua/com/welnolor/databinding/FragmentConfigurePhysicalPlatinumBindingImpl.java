/*
 * Fills the abstract binding's seventeen view fields from an inflated
 * fragment_configure_physical_platinum tree and keeps a dirty flag that marks whether a rebind is
 * pending. mapBindings walks the root once into an 18-slot array, using the static id-to-slot
 * table. The private constructor casts those slots into the superclass constructor and keeps slot
 * 0, the root, in its own field. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentConfigurePhysicalPlatinumBindingImpl extends FragmentConfigurePhysicalPlatinumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 17, leaving 0 for the root, which is why mapBindings below is given
        // 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.cvAppBarImage, 2);
        sViewsWithIds.put(R.id.blackLine, 3);
        sViewsWithIds.put(R.id.textInputLayout3, 4);
        sViewsWithIds.put(R.id.inputBarcodeGroup, 5);
        sViewsWithIds.put(R.id.edBarcode, 6);
        sViewsWithIds.put(R.id.txtcount, 7);
        sViewsWithIds.put(R.id.txtName, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.cardNum, 10);
        sViewsWithIds.put(R.id.cardDate, 11);
        sViewsWithIds.put(R.id.cardCvv, 12);
        sViewsWithIds.put(R.id.photoOnCard, 13);
        sViewsWithIds.put(R.id.photoOfferText, 14);
        sViewsWithIds.put(R.id.tvDecreeLabel, 15);
        sViewsWithIds.put(R.id.rvButtons, 16);
        sViewsWithIds.put(R.id.nexBtn1, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfigurePhysicalPlatinumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurePhysicalPlatinumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not in slot order. For example,
        // barrier sits in slot 9 yet is the first view argument, and txtcount in slot 7 is the
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root is kept only in this private field, not exposed publicly. Its plain tag is then
        // cleared, and setRootTag stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. hasPendingBindings only tests for non-zero, so the exact
                // value does not matter.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than running it inline here.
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
            // Clearing to zero is all a rebind does, since no variables or observed fields feed
            // any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
