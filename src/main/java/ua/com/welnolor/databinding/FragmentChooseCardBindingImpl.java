/*
 * Concrete binding for fragment_choose_card. It maps the layout's id'd views into an array and
 * unpacks that array into the parent's fields. It then keeps one dirty flag that invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock. No variables or observed
 * fields exist here, so a rebind pass only clears that flag.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentChooseCardBindingImpl extends FragmentChooseCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must match the indexes the private constructor reads. For example, R.id.card maps
        // to 6, and bindings[6] is cast to CardFromNew; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.rvPaySum, 2);
        sViewsWithIds.put(R.id.llMinimize, 3);
        sViewsWithIds.put(R.id.ivMinMax, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.nextLay, 7);
        sViewsWithIds.put(R.id.nextBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentChooseCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChooseCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ua.com.welnolor.views.motion.CardFromNew) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (ua.com.welnolor.views.LargeToolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on root so later lookups of root find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a pass, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing finer is tracked; any nonzero value counts as
                // pending.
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
        // This binding has no variable fields, so nothing is stored and every id is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered with super, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
