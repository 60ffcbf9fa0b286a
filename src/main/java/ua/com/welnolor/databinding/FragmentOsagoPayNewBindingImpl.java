/*
 * Connects the views of the layout behind FragmentOsagoPayNewBinding to that class's fields. The
 * static table gives 17 view ids the slots 1 to 17, mapBindings fills an 18-slot array from the
 * view tree, and the private constructor hands each cast slot to the base constructor. No
 * variables or observed fields exist, so the rebind cycle tracks only a dirty flag. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it, each under the instance
 * lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

@SuppressWarnings("unchecked")
public class FragmentOsagoPayNewBindingImpl extends FragmentOsagoPayNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; slot 0 is kept for the root, so the ids take slots 1 through
     * 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.franchisePrice, 4);
        sViewsWithIds.put(R.id.franchise, 5);
        sViewsWithIds.put(R.id.ivInfoIcon, 6);
        sViewsWithIds.put(R.id.dividerHorizontal, 7);
        sViewsWithIds.put(R.id.ivDateInfo, 8);
        sViewsWithIds.put(R.id.dateContainer, 9);
        sViewsWithIds.put(R.id.contractDate, 10);
        sViewsWithIds.put(R.id.tv_title_adl, 11);
        sViewsWithIds.put(R.id.ivAdlInfo, 12);
        sViewsWithIds.put(R.id.adlContainer, 13);
        sViewsWithIds.put(R.id.contractAdl, 14);
        sViewsWithIds.put(R.id.viewFromCard, 15);
        sViewsWithIds.put(R.id.finalPrice, 16);
        sViewsWithIds.put(R.id.nextButton, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOsagoPayNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the highest slot plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOsagoPayNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. adlContainer comes first, so it
        // gets bindings[13], the slot that R.id.adlContainer maps to, while toolbarView gets
        // bindings[1]. Every base parameter has a slot, so no literal null is passed. A cast that
        // does not match the inflated view's class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (ua.com.welnolor.views.LargeToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[15]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared and the binding is stored on root
        // with setRootTag before the first rebind is requested.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with 0x1; any nonzero value only means a
                // rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the lock makes this check see the latest value written by
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted, the value is dropped and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count passed above is 0, so changes never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
