/*
 * Supplies the concrete binding for fragment_template_confirmation. A static table places eight
 * view IDs in slots 1 through 8. The library fills a nine-slot array from the root, with slot 0
 * holding the root ConstraintLayout. The private constructor casts those slots into the parent's
 * parameter order and keeps the root in its own field. It then clears the root's tag, records the
 * binding on the root and requests the first bind. No variables are declared, so the dirty flag
 * only marks a pending rebind.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentTemplateConfirmationBindingImpl extends FragmentTemplateConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are what the casts below rely on. Changing one needs a matching change to
     * the array size and the index used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.rvPaySum, 2);
        sViewsWithIds.put(R.id.llMinimize, 3);
        sViewsWithIds.put(R.id.ivMinMax, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.flNextContainer, 7);
        sViewsWithIds.put(R.id.viewBottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTemplateConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.card is slot 6 and is passed first as a CardFromNew, while
        // R.id.scroll, slot 1, is passed sixth as a NestedScrollView.
        super(bindingComponent, root, 0
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (ua.com.welnolor.views.LargeToolbar) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all fields are set, so any bind it triggers sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit used. requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings first runs, because the field starts with all bits set
            // and the constructor sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variableId and variable are not read, and the method returns true for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, matching the count of 0 passed to the parent constructor, so
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind step only resets the flag. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
