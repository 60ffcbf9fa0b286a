/*
 * Binds a second variant of the wallet fragment layout that has two fewer views than the other
 * implementation of FragmentWalletBinding. It has no confetti container and no Lottie view. A
 * static table assigns each view id a slot from 1 to 44. The public constructor maps the inflated
 * tree into a 45-element array, and the private constructor casts the slots into the shared
 * superclass, passing null where this layout has no view. No data is bound, so the dirty-flag
 * methods only request and clear a binding pass.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentWalletBindingW600dpImpl extends FragmentWalletBinding  {

    /**
     * Null because this layout variant gives no included layout its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots starting at 1, with slot 0 reserved for the root.
     * R.id.flConfettiContainer and R.id.lottieView have no entry here, so the highest slot is 44.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingBar, 1);
        sViewsWithIds.put(R.id.clHeader, 2);
        sViewsWithIds.put(R.id.ivKidLogo, 3);
        sViewsWithIds.put(R.id.llPurseContainer, 4);
        sViewsWithIds.put(R.id.ivPurse, 5);
        sViewsWithIds.put(R.id.tvPurse, 6);
        sViewsWithIds.put(R.id.tvBadge, 7);
        sViewsWithIds.put(R.id.ivNewYear, 8);
        sViewsWithIds.put(R.id.ivIndependenceUkraine, 9);
        sViewsWithIds.put(R.id.ivEnergyIndependence, 10);
        sViewsWithIds.put(R.id.ivEnergyIndependenceAnim, 11);
        sViewsWithIds.put(R.id.ivSearchContainer, 12);
        sViewsWithIds.put(R.id.ivSearch, 13);
        sViewsWithIds.put(R.id.ivAvatarContainer, 14);
        sViewsWithIds.put(R.id.ivAvatar, 15);
        sViewsWithIds.put(R.id.ivInfo, 16);
        sViewsWithIds.put(R.id.vpCards, 17);
        sViewsWithIds.put(R.id.tlCards, 18);
        sViewsWithIds.put(R.id.flTop, 19);
        sViewsWithIds.put(R.id.vClickListenerTop, 20);
        sViewsWithIds.put(R.id.rvFastAccess, 21);
        sViewsWithIds.put(R.id.vpStatements, 22);
        sViewsWithIds.put(R.id.fakeDelete, 23);
        sViewsWithIds.put(R.id.advertise, 24);
        sViewsWithIds.put(R.id.onboardingContainer, 25);
        sViewsWithIds.put(R.id.onboardingRemoveBanner, 26);
        sViewsWithIds.put(R.id.onboardingRemoveBannerTitle, 27);
        sViewsWithIds.put(R.id.onboardingRemoveBannerCross, 28);
        sViewsWithIds.put(R.id.triangleOnboardingBanner, 29);
        sViewsWithIds.put(R.id.filterFragment, 30);
        sViewsWithIds.put(R.id.llButtonsContainer, 31);
        sViewsWithIds.put(R.id.buttonsContainer, 32);
        sViewsWithIds.put(R.id.ivFilter, 33);
        sViewsWithIds.put(R.id.ivSpendingAnalytic, 34);
        sViewsWithIds.put(R.id.flFabScrollUpContainer, 35);
        sViewsWithIds.put(R.id.fabScrollUp, 36);
        sViewsWithIds.put(R.id.flBottom, 37);
        sViewsWithIds.put(R.id.vClickListenerBottom, 38);
        sViewsWithIds.put(R.id.vClickListener, 39);
        sViewsWithIds.put(R.id.flIndependenceDay, 40);
        sViewsWithIds.put(R.id.clIndependenceContainer, 41);
        sViewsWithIds.put(R.id.ivIndependenceApple, 42);
        sViewsWithIds.put(R.id.ivIndependenceHand, 43);
        sViewsWithIds.put(R.id.tvIndependence, 44);
    }

    /**
     * 45 is the root slot plus slots 1 through 44. It must change together with sViewsWithIds.
     */
    public FragmentWalletBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order is the superclass constructor's order. The two null arguments stand in
     * the positions where the other variant passes flConfettiContainer (slot 45) and lottieView
     * (slot 46), so those superclass fields are null for this layout. Each cast must match the
     * widget type at its slot, or construction throws ClassCastException. For example, slot 36 is
     * cast to FloatingActionButton.
     */
    private FragmentWalletBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[37]
            , null
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[31]
            , (android.view.View) bindings[4]
            , null
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Slot 0, the MotionLayout root, has its tag cleared now that the views are mapped.
        this.mlWalletContainer.setTag(null);
        // Links this binding to the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // Called after all fields are set so that the first scheduled pass sees a complete
        // binding. It narrows the all-ones initial flags to bit 0.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the instance lock, then requests a rebind, which leads to executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, meaning from construction until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every call is accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds nothing to views. It only clears the flags under the lock that the other flag methods
     * share.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
