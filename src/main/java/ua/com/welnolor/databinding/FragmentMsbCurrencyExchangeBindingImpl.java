/*
 * Finds the currency exchange layout's views once, links the two included account bindings and
 * tracks pending work in a bit mask. The static tables tell mapBindings where each view lands in a
 * 20-slot array, and the private constructor casts those slots into the parent's fields. A change
 * reported by either included binding sets a dirty bit through onFieldChange. invalidateAll,
 * hasPendingBindings and executeBindings each handle their own flags and then pass the call on to
 * accFrom and accTo. executeBindings sets no view values itself; it clears the mask and runs the
 * included bindings.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentMsbCurrencyExchangeBindingImpl extends FragmentMsbCurrencyExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has twenty slots. Index 0 is the root, 1 is the container holding the
        // includes, 2 and 3 are the included bindings, and 4 to 19 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Both item_msb_currency_account includes sit inside the view at slot 1. Their bindings go
        // to slots 2 and 3, which the constructor reads as accFrom and accTo.
        sIncludes.setIncludes(1, 
            new String[] {"item_msb_currency_account", "item_msb_currency_account"},
            new int[] {2, 3},
            new int[] {R.layout.item_msb_currency_account, R.layout.item_msb_currency_account});
        // Maps each view id to its slot in the bindings array. For example, R.id.amountInput goes
        // to slot 12, which the constructor casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 5);
        sViewsWithIds.put(R.id.clCredit, 6);
        sViewsWithIds.put(R.id.currencyData, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvToolbarTitle, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.nsContent, 11);
        sViewsWithIds.put(R.id.amountInput, 12);
        sViewsWithIds.put(R.id.amountCurrency, 13);
        sViewsWithIds.put(R.id.tvSum, 14);
        sViewsWithIds.put(R.id.llCommissionContainer, 15);
        sViewsWithIds.put(R.id.tvCommission, 16);
        sViewsWithIds.put(R.id.clLoader, 17);
        sViewsWithIds.put(R.id.loaderView, 18);
        sViewsWithIds.put(R.id.viewBottom, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills the array described by the static tables. The count 20
     * must equal the largest slot plus one.
     */
    public FragmentMsbCurrencyExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMsbCurrencyExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: accFrom is field 0 and accTo is field 1,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (ua.com.welnolor.databinding.ItemMsbCurrencyAccountBinding) bindings[2]
            , (ua.com.welnolor.databinding.ItemMsbCurrencyAccountBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            );
        // Marks this binding as the container of each included binding; executeBindings below then
        // runs them.
        setContainedBinding(this.accFrom);
        setContainedBinding(this.accTo);
        // Clears the tag on the include container and, two lines down, on the root, now that
        // mapBindings has placed them in their slots.
        this.exchangeContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it later for that view.
        setRootTag(root);
        // Replaces the all-ones initial mask and schedules a first pass, so the included bindings
        // get filled in.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two field bits (0x1 for accFrom, 0x2 for accTo) and
                // stands for a full rebind. The assignment drops any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes their views.
        accFrom.invalidateAll();
        accTo.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writes them. The included bindings are asked
        // afterwards, and if any of the three has work the result is true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accFrom.hasPendingBindings()) {
            return true;
        }
        if (accTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: nothing is stored, and true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        accFrom.setLifecycleOwner(lifecycleOwner);
        accTo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order set in the constructor, 0 for accFrom and 1 for accTo.
        // Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccFrom((ua.com.welnolor.databinding.ItemMsbCurrencyAccountBinding) object, fieldId);
            case 1 :
                return onChangeAccTo((ua.com.welnolor.databinding.ItemMsbCurrencyAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccFrom(ua.com.welnolor.databinding.ItemMsbCurrencyAccountBinding AccFrom, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            // Sets bit 0x1. If accTo also reports a change before the next pass, the mask becomes
            // 0x3. A non-zero fieldId leaves the mask untouched and returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccTo(ua.com.welnolor.databinding.ItemMsbCurrencyAccountBinding AccTo, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            // Sets bit 0x2, the accTo counterpart of the accFrom bit.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included bindings run, so any change reported during
            // this pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work as part of this pass, with
        // accFrom before accTo.
        executeBindingsOn(accFrom);
        executeBindingsOn(accTo);
    }
}
