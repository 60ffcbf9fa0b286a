/*
 * Fills the FragmentOsagoPayNewBinding fields from the Sw600dp layout variant. A static table
 * assigns 17 view ids the slots 1 to 17, and mapBindings collects those views plus the root into
 * an 18-element array. The private constructor then passes each cast slot to the base constructor
 * in parameter order. Without variables or observed fields, rebinding reduces to a dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, all under the instance
 * lock.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

@SuppressWarnings("unchecked")
public class FragmentOsagoPayNewBindingSw600dpImpl extends FragmentOsagoPayNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots; index 0 is left for the root, so the table
     * starts at 1.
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

    public FragmentOsagoPayNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 18 covers slots 1 to 17 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOsagoPayNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not the slots. The first view argument is
        // bindings[13] for R.id.adlContainer, and the last is bindings[15] for R.id.viewFromCard.
        // The 0 means no observed fields. A view whose class differs from its cast throws
        // ClassCastException.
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
        // The root RelativeLayout sits in slot 0. Clearing its tag and calling setRootTag ties the
        // root view to this binding before the first rebind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind right away, so the binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 0x1 in place of the initial all-ones value; only zero versus
                // nonzero matters to the other methods.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read consistent with the writes in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because no variable exists to receive
        // it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here, since the layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
