/*
 * Concrete onboarding binding with the same id table, slot numbers and constructor wiring as
 * FragmentCardOrderOnboardingBindingImpl, so either class yields the same fields for the same
 * layout ids. mapBindings fills a 16-slot array from the inflated tree. The root ConstraintLayout
 * from slot 0 is held privately, and the other fifteen views go to the parent's fields. A single
 * dirty bit under the instance lock is set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardOrderOnboardingBindingSw600dpImpl extends FragmentCardOrderOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Must stay in step with the casts below. ivImage is slot 2 and is cast from bindings[2]
        // for the ivImage parameter, so renumbering only one side puts a wrong view or a failing
        // cast in place.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.flContainer, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivImage, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.lottieView, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.stepView, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.clReferralContainer, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvManagerName, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvInviteText, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvText, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivReferralImage, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.toolBarView, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivCardIcon, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.shimmerView, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.guideLine, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.llBottomBtn, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvAction, 15);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCardOrderOnboardingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 16 is fifteen ids plus the root, so a slot number of 16 or more in
        // the table would overflow it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCardOrderOnboardingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (ua.com.welnolor.core.modules.views.CardOrderStepView) bindings[4]
            , (ua.com.welnolor.views.LargeToolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // setTag(null) clears the root view's existing tag before setRootTag attaches this
        // binding. invalidateAll comes last, so the first pass is scheduled only once every field
        // is set.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flag with 1 under the lock, then calls requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true after construction until executeBindings has run once.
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
     * Discards any variable and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only resets the flag to 0 under the lock.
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
