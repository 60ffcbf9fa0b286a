/*
 * Connects a second layout of the wallet screen to the same FragmentWalletNewBinding fields, with
 * the same five included child bindings, one banner and four small buttons. Its static tables give
 * the same 50-slot shape, but most views sit at different slot numbers, and the filter views come
 * early. The public constructor fills the slot array through mapBindings, and the private one
 * casts each slot into the superclass, registers the children and schedules the first bind. Change
 * notices from children set bits in mDirtyFlags, which executeBindings clears before rebinding
 * each child.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWalletNewBindingW600dpImpl extends FragmentWalletNewBinding  {

    /**
     * Built once per class and shared by all instances; the capacity of 50 must match the slot
     * count passed to mapBindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot; ids fill slots 7 to 49, while slots 0 and 1 hold the include
     * parents and slots 2 to 6 hold the included bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The slot 0 view contains one item_adv_banner include, whose binding is stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"item_adv_banner"},
            new int[] {6},
            new int[] {ua.com.welnolor.R.layout.item_adv_banner});
        // The slot 1 view contains four item_base_small_button includes, stored in layout order
        // into slots 2 to 5.
        sIncludes.setIncludes(1, 
            new String[] {"item_base_small_button", "item_base_small_button", "item_base_small_button", "item_base_small_button"},
            new int[] {2, 3, 4, 5},
            new int[] {ua.com.welnolor.R.layout.item_base_small_button,
                ua.com.welnolor.R.layout.item_base_small_button,
                ua.com.welnolor.R.layout.item_base_small_button,
                ua.com.welnolor.R.layout.item_base_small_button});
        // In this layout filterFragmentContainer and filterFragment take slots 9 and 10, which
        // pushes collapsingBar to 11 and ivCardSkin to 14; every index must stay below 50.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.flAdvBannerContainer, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvAdvBanner, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.filterFragmentContainer, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.filterFragment, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.collapsingBar, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvCardSkin, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.cardContainer, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCardSkin, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCardTone, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.clButtonContainer, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvOpenNewCard, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.vpCards, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivSelectPreviewsCard, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivSelectNextCard, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.clHeader, 21);
        sViewsWithIds.put(ua.com.welnolor.R.id.collapsingStatusBar, 22);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivAvatarContainer, 23);
        sViewsWithIds.put(ua.com.welnolor.R.id.verticalDivider, 24);
        sViewsWithIds.put(ua.com.welnolor.R.id.llSupportContainer, 25);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivSupport, 26);
        sViewsWithIds.put(ua.com.welnolor.R.id.groupCommunication, 27);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivNewStory, 28);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCommunication, 29);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCommissionCount, 30);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPromotionPlateName, 31);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivQrCodeContainer, 32);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivQrCode, 33);
        sViewsWithIds.put(ua.com.welnolor.R.id.flDivider2, 34);
        sViewsWithIds.put(ua.com.welnolor.R.id.verticalDivider2, 35);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCardSettingsContainer, 36);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCardSettings, 37);
        sViewsWithIds.put(ua.com.welnolor.R.id.flWelcomeMessageContainer, 38);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvWelcomeMessage, 39);
        sViewsWithIds.put(ua.com.welnolor.R.id.vpStatements, 40);
        sViewsWithIds.put(ua.com.welnolor.R.id.advertise, 41);
        sViewsWithIds.put(ua.com.welnolor.R.id.llButtonsContainer, 42);
        sViewsWithIds.put(ua.com.welnolor.R.id.llPurseContainer, 43);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivPurse, 44);
        sViewsWithIds.put(ua.com.welnolor.R.id.buttonsContainer, 45);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivSpendingAnalytic, 46);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivFilter, 47);
        sViewsWithIds.put(ua.com.welnolor.R.id.flFabScrollUpContainer, 48);
        sViewsWithIds.put(ua.com.welnolor.R.id.fabScrollUp, 49);
    }

    /**
     * mapBindings visits the tree under root once and returns the 50-slot array that the private
     * constructor reads from.
     */
    public FragmentWalletNewBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast names the slot that feeds one superclass parameter. For example, collapsingBar in
     * slot 11 is passed as a View, and the banner binding in slot 6 as ItemAdvBannerBinding. A
     * type mismatch between layout and cast throws ClassCastException here. One parameter gets
     * null: the table maps verticalDivider and verticalDivider2 but not verticalDivider1, so
     * whatever the superclass keeps from that argument is null for this layout.
     */
    private FragmentWalletNewBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[49]
            , (ua.com.welnolor.databinding.ItemAdvBannerBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (ua.com.welnolor.databinding.ItemBaseSmallButtonBinding) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[38]
            , (ua.com.welnolor.databinding.ItemBaseSmallButtonBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[25]
            , (ua.com.welnolor.views.motion.SwipeRefreshMotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (ua.com.welnolor.databinding.ItemBaseSmallButtonBinding) bindings[3]
            , (ua.com.welnolor.databinding.ItemBaseSmallButtonBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.view.View) bindings[24]
            , null
            , (android.view.View) bindings[35]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[40]
            );
        // The tags on slots 0 and 1 served only to find those views during mapping, so they are
        // cleared now.
        this.clFastButtonContainer.setTag(null);
        // Links the banner binding and, below, each button binding to this binding as their
        // container.
        setContainedBinding(this.fakeAdvBanner);
        setContainedBinding(this.firstButton);
        setContainedBinding(this.fourthButton);
        this.mlWalletContainer.setTag(null);
        setContainedBinding(this.secondButton);
        setContainedBinding(this.thirdButton);
        // Records this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Resets the starting all-ones flags to 0x20 and requests the first bind.
        invalidateAll();
    }

    /**
     * Sets the own flags to exactly 0x20, dropping any child bits, because each child is
     * invalidated directly. A single rebind is then requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 maps to no child and only keeps mDirtyFlags nonzero until the next
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        firstButton.invalidateAll();
        secondButton.invalidateAll();
        thirdButton.invalidateAll();
        fourthButton.invalidateAll();
        fakeAdvBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as its own flags are nonzero, checked under the lock. Otherwise it asks
     * the children one by one outside the lock and stops at the first that reports pending work.
     * All five must report false for the result to be false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        if (thirdButton.hasPendingBindings()) {
            return true;
        }
        if (fourthButton.hasPendingBindings()) {
            return true;
        }
        if (fakeAdvBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and value, including null, without storing anything, and
        // returns true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands one owner, or null, to the superclass and to all five children, so observers in
        // included layouts all use it.
        super.setLifecycleOwner(lifecycleOwner);
        firstButton.setLifecycleOwner(lifecycleOwner);
        secondButton.setLifecycleOwner(lifecycleOwner);
        thirdButton.setLifecycleOwner(lifecycleOwner);
        fourthButton.setLifecycleOwner(lifecycleOwner);
        fakeAdvBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a child's notice to its handler by local id: 0 to the fourth button, 1 to the
        // banner, 2 to the first button, 3 to the third and 4 to the second. Each handler ORs in 1
        // shifted left by that id; for example, id 4 gives 1<<4 = 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFourthButton((ua.com.welnolor.databinding.ItemBaseSmallButtonBinding) object, fieldId);
            case 1 :
                return onChangeFakeAdvBanner((ua.com.welnolor.databinding.ItemAdvBannerBinding) object, fieldId);
            case 2 :
                return onChangeFirstButton((ua.com.welnolor.databinding.ItemBaseSmallButtonBinding) object, fieldId);
            case 3 :
                return onChangeThirdButton((ua.com.welnolor.databinding.ItemBaseSmallButtonBinding) object, fieldId);
            case 4 :
                return onChangeSecondButton((ua.com.welnolor.databinding.ItemBaseSmallButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFourthButton(ua.com.welnolor.databinding.ItemBaseSmallButtonBinding FourthButton, int fieldId) {
        // Only fieldId 0, the library's catch-all id, marks the fourth button dirty with 0x1; any
        // other fieldId returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFakeAdvBanner(ua.com.welnolor.databinding.ItemAdvBannerBinding FakeAdvBanner, int fieldId) {
        // For the banner, registered under local id 1, fieldId 0 sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstButton(ua.com.welnolor.databinding.ItemBaseSmallButtonBinding FirstButton, int fieldId) {
        // For the first button, registered under local id 2, fieldId 0 sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdButton(ua.com.welnolor.databinding.ItemBaseSmallButtonBinding ThirdButton, int fieldId) {
        // For the third button, registered under local id 3, fieldId 0 sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondButton(ua.com.welnolor.databinding.ItemBaseSmallButtonBinding SecondButton, int fieldId) {
        // For the second button, registered under local id 4, fieldId 0 sets 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags before the children run means a notice arriving mid-pass sets a bit
        // that survives to the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the pass consists only of forwarding to the four
        // buttons and then the banner.
        executeBindingsOn(firstButton);
        executeBindingsOn(secondButton);
        executeBindingsOn(thirdButton);
        executeBindingsOn(fourthButton);
        executeBindingsOn(fakeAdvBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fourthButton
        flag 1 (0x2L): fakeAdvBanner
        flag 2 (0x4L): firstButton
        flag 3 (0x8L): thirdButton
        flag 4 (0x10L): secondButton
        flag 5 (0x20L): null
    flag mapping end*/
}
