/*
 * Fills the transfer-to-card binding from an inflated view tree and keeps three nested bindings in
 * step with it. A static table maps each view id to a slot and declares which three slots hold
 * included layouts. The public constructor has mapBindings walk the root into a 26-slot array,
 * which the private constructor casts into the base-class fields. Change tracking uses one long of
 * dirty bits, one per nested binding plus one for the whole layout: field-change callbacks set
 * bits, invalidateAll sets the whole-layout bit, and executeBindings clears them all.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * canBuyCurrency, infoBlock and templateEditActions.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentTransferToCardBindingImpl extends FragmentTransferToCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 matches the slot count given to mapBindings: slot 0 is the root, slots 1 to 3 are the
        // included layouts, and slots 4 to 25 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The includes sit directly under slot 0, the root. The same item_can_buy_currency_message
        // layout appears twice and goes to slots 1 and 2, which the private constructor assigns to
        // canBuyCurrency and infoBlock respectively; slot 3 becomes templateEditActions.
        sIncludes.setIncludes(0, 
            new String[] {"item_can_buy_currency_message", "item_can_buy_currency_message", "item_bottom_cancel_save_actions"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_can_buy_currency_message,
                R.layout.item_can_buy_currency_message, R.layout.item_bottom_cancel_save_actions});
        // Each entry maps a view id to its slot. For example, R.id.toolbarView goes to slot 4,
        // which the private constructor casts to LargeToolbar and passes as toolbarView. A number
        // here and the index used there must agree for the right view to reach each field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.cvContainer, 5);
        sViewsWithIds.put(R.id.vCardsBackground, 6);
        sViewsWithIds.put(R.id.cardFromView, 7);
        sViewsWithIds.put(R.id.vDivider, 8);
        sViewsWithIds.put(R.id.cardToView, 9);
        sViewsWithIds.put(R.id.vClickOnCardContainer, 10);
        sViewsWithIds.put(R.id.flCardLoaderContainer, 11);
        sViewsWithIds.put(R.id.loaderView, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.cvAmountContainer, 14);
        sViewsWithIds.put(R.id.inputAmountView, 15);
        sViewsWithIds.put(R.id.vClickOnAmountContainer, 16);
        sViewsWithIds.put(R.id.flTop, 17);
        sViewsWithIds.put(R.id.vClickListenerTop, 18);
        sViewsWithIds.put(R.id.r2pLayout, 19);
        sViewsWithIds.put(R.id.imageView14, 20);
        sViewsWithIds.put(R.id.imageView15, 21);
        sViewsWithIds.put(R.id.rvContacts, 22);
        sViewsWithIds.put(R.id.nextButton, 23);
        sViewsWithIds.put(R.id.flBottom, 24);
        sViewsWithIds.put(R.id.vClickListenerBottom, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings must fill the array before any field can be set, so the work is split off into a
     * private constructor that receives the finished array.
     */
    public FragmentTransferToCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTransferToCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observable slot per nested binding; onFieldChange receives these as local
        // field ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (ua.com.welnolor.databinding.ItemCanBuyCurrencyMessageBinding) bindings[1]
            , (ua.com.welnolor.views.motion.CardFromView) bindings[7]
            , (ua.com.welnolor.core.modules.views.TransferToCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (ua.com.welnolor.databinding.ItemCanBuyCurrencyMessageBinding) bindings[2]
            , (ua.com.welnolor.core.modules.views.InputAmountTransferView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (ua.com.welnolor.core.modules.views.NextButtonView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (ua.com.welnolor.databinding.ItemBottomCancelSaveActionsBinding) bindings[3]
            , (ua.com.welnolor.views.LargeToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapping has consumed it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of each included binding, so that a rebind
        // requested by one of them is routed through this binding.
        setContainedBinding(this.canBuyCurrency);
        setContainedBinding(this.infoBlock);
        setContainedBinding(this.templateEditActions);
        // Attaches this binding to the root view so later lookups from that view return this
        // instance; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, or any bits already set, with 0x8, the
                // whole-layout flag. The nested bindings are then invalidated one by one so each
                // redoes its own bindings too.
                mDirtyFlags = 0x8L;
        }
        canBuyCurrency.invalidateAll();
        infoBlock.invalidateAll();
        templateEditActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (canBuyCurrency.hasPendingBindings()) {
            return true;
        }
        if (infoBlock.hasPendingBindings()) {
            return true;
        }
        if (templateEditActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        canBuyCurrency.setLifecycleOwner(lifecycleOwner);
        infoBlock.setLifecycleOwner(lifecycleOwner);
        templateEditActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoBlock((ua.com.welnolor.databinding.ItemCanBuyCurrencyMessageBinding) object, fieldId);
            case 1 :
                return onChangeTemplateEditActions((ua.com.welnolor.databinding.ItemBottomCancelSaveActionsBinding) object, fieldId);
            case 2 :
                return onChangeCanBuyCurrency((ua.com.welnolor.databinding.ItemCanBuyCurrencyMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBlock(ua.com.welnolor.databinding.ItemCanBuyCurrencyMessageBinding InfoBlock, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false, so no rebind is requested
        // for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTemplateEditActions(ua.com.welnolor.databinding.ItemBottomCancelSaveActionsBinding TemplateEditActions, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeCanBuyCurrency(ua.com.welnolor.databinding.ItemCanBuyCurrencyMessageBinding CanBuyCurrency, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the nested bindings run, so a change arriving during this
            // pass sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // The individual bits 0x1 to 0x4 are not consulted: each nested binding is asked to run on
        // every pass and decides from its own pending state.
        executeBindingsOn(canBuyCurrency);
        executeBindingsOn(infoBlock);
        executeBindingsOn(templateEditActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBlock
        flag 1 (0x2L): templateEditActions
        flag 2 (0x4L): canBuyCurrency
        flag 3 (0x8L): null
    flag mapping end*/
}
