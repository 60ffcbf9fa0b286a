/*
 * Concrete binding for fragment_base_card_settings that locates every view once, at construction,
 * and hands them to the abstract parent's fields. A static id table maps view ids to slots in a
 * 37-entry array that mapBindings fills by walking the root; slot 0 is the root and slot 1 a
 * FrameLayout not listed in the table. The layout binds no variables or expressions, so the
 * rebinding machinery only moves a dirty flag: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentBaseCardSettingsBindingImpl extends FragmentBaseCardSettingsBinding {

    /**
     * No include is described, so the included layout at slot 2 is located by its id like any
     * other view and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots in the table run from 2 to 36 without gaps and must stay below the 37 passed to
        // mapBindings; slots 0 and 1 are left for views that are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.cvCardSkin, 5);
        sViewsWithIds.put(R.id.ivCardSkin, 6);
        sViewsWithIds.put(R.id.stepView, 7);
        sViewsWithIds.put(R.id.flSelectCardsContainer, 8);
        sViewsWithIds.put(R.id.flSelectCards, 9);
        sViewsWithIds.put(R.id.dragButton, 10);
        sViewsWithIds.put(R.id.llSelectCards, 11);
        sViewsWithIds.put(R.id.llInfoContainer, 12);
        sViewsWithIds.put(R.id.llOtherCardInfo, 13);
        sViewsWithIds.put(R.id.ivLogo, 14);
        sViewsWithIds.put(R.id.tvOtherCardName, 15);
        sViewsWithIds.put(R.id.tvOtherCardDescription, 16);
        sViewsWithIds.put(R.id.llCardInfo, 17);
        sViewsWithIds.put(R.id.flCardNumber, 18);
        sViewsWithIds.put(R.id.blurredCardNumber, 19);
        sViewsWithIds.put(R.id.tvCardNumber, 20);
        sViewsWithIds.put(R.id.ivExpInfo, 21);
        sViewsWithIds.put(R.id.flCardExpireDate, 22);
        sViewsWithIds.put(R.id.blurredCardExpireDate, 23);
        sViewsWithIds.put(R.id.tvCardExpireDate, 24);
        sViewsWithIds.put(R.id.flCardCVV, 25);
        sViewsWithIds.put(R.id.blurredCardCVV, 26);
        sViewsWithIds.put(R.id.flCVVContainer, 27);
        sViewsWithIds.put(R.id.tvCardCVV, 28);
        sViewsWithIds.put(R.id.ivShowCVV, 29);
        sViewsWithIds.put(R.id.flIban, 30);
        sViewsWithIds.put(R.id.blurredIban, 31);
        sViewsWithIds.put(R.id.tvIban, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.toolBarView, 34);
        sViewsWithIds.put(R.id.scrollView, 35);
        sViewsWithIds.put(R.id.loaderView, 36);
    }
    /**
     * mboundView1 has no public field in the parent, so it is kept here, read from slot 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings returns an array indexed by the slot numbers above, and the private constructor
     * casts each slot to its field's type.
     */
    public FragmentBaseCardSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentBaseCardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because the layout observes nothing; slot 2 becomes a nested
        // binding rather than a raw view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (eightbitlab.com.blurview.BlurView) bindings[26]
            , (eightbitlab.com.blurview.BlurView) bindings[23]
            , (eightbitlab.com.blurview.BlurView) bindings[19]
            , (eightbitlab.com.blurview.BlurView) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (bindings[2] != null) ? ua.com.welnolor.databinding.LayoutCardSettingsDataBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (ua.com.welnolor.views.LargeToolbar) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The tags of views found during the walk are cleared once they are held in fields,
        // leaving those tags free.
        this.mboundView1.setTag(null);
        this.mlContainer.setTag(null);
        // setRootTag stores this binding on the root, so the root view maps back to this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once even though
        // it has nothing to set; this also replaces the all-ones initial flag value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag used; the write happens under the instance lock so it cannot
        // interleave with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings at a later point instead of binding
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction mDirtyFlags is 0x1, so this returns true until
        // executeBindings sets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id, known or not, gets
        // true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, a pass only resets the flags to 0, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
