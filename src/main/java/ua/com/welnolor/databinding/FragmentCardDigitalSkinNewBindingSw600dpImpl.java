/*
 * Binds a variant of the card-skin layout that adds a nextLay container, and otherwise matches the
 * phone binding step for step. mapBindings fills 18 slots. Slot 2 holds the included
 * fragment_card_page_new binding inside slot 1, slots 3 to 17 are views found by id, and nextLay
 * takes slot 16, which pushes btnNext to 17. The constructor casts the slots into the shared
 * superclass fields, registers cardPageNew and schedules a first rebind. mDirtyFlags tracks
 * pending work, and executeBindings clears the flags and forwards the pass to the nested binding.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentCardDigitalSkinNewBindingSw600dpImpl extends FragmentCardDigitalSkinNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is one slot more than the phone variant, to make room for nextLay; it must match the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include is nested in the view at slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_card_page_new"},
            new int[] {2},
            new int[] {R.layout.fragment_card_page_new});
        // Ids map to slots; each index must agree with the cast that reads it in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSkin, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvCardSettingsTitle, 5);
        sViewsWithIds.put(R.id.frameCardCont, 6);
        sViewsWithIds.put(R.id.cardPage, 7);
        sViewsWithIds.put(R.id.cardPaymentSystem, 8);
        sViewsWithIds.put(R.id.frameCardCont1, 9);
        sViewsWithIds.put(R.id.cardContainer, 10);
        sViewsWithIds.put(R.id.ivCardSkin, 11);
        sViewsWithIds.put(R.id.ivCardTone, 12);
        sViewsWithIds.put(R.id.tvTitleOfTabLayout, 13);
        sViewsWithIds.put(R.id.tabsContainer, 14);
        sViewsWithIds.put(R.id.tabs, 15);
        // nextLay at 16 is the view this variant adds; btnNext follows it at 17.
        sViewsWithIds.put(R.id.nextLay, 16);
        sViewsWithIds.put(R.id.btnNext, 17);
    }
    /**
     * Root container from slot 0, kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the tree under root once into an 18-slot array, then delegates to the private
     * constructor.
     */
    public FragmentCardDigitalSkinNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCardDigitalSkinNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, cardPageNew, as id 0. Arguments follow the superclass
        // parameter order. btnNext comes first from slot 17, and the eleventh argument is the
        // nextLay container from slot 16, where the phone variant passes null.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (ua.com.welnolor.databinding.FragmentCardPageNewBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Attaches the nested binding; it must come after super has assigned cardPageNew.
        setContainedBinding(this.cardPageNew);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate views while mapping are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on root, so later lookups on the same view return this instance.
        setRootTag(root);
        // Sets the dirty flags and schedules the first pass, which also runs the nested binding
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full refresh; flag 0 stays free for change reports from
                // cardPageNew.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout's binding as well, so the refresh reaches it.
        cardPageNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if a local flag is set or the nested binding has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardPageNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, since the layout declares none.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this one.
        cardPageNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, cardPageNew, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardPageNew((ua.com.welnolor.databinding.FragmentCardPageNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardPageNew(ua.com.welnolor.databinding.FragmentCardPageNewBinding CardPageNew, int fieldId) {
        // A fieldId of 0 sets flag 0 and reports a change; any other property id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the work means a change that lands mid-pass sets the
            // flags again and triggers another pass.
            mDirtyFlags = 0;
        }
        // The one binding step here is running the included layout's pending bindings.
        executeBindingsOn(cardPageNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardPageNew
        flag 1 (0x2L): null
    flag mapping end*/
}
