/*
 * Binds a second version of the success layout to the same parent type as the default binding,
 * using 20 slots. Here the root is a NestedScrollView kept in a field of this class, and
 * clContentContainer takes slot 1. The views this layout lacks are passed up as null. Binding
 * passes only clear the dirty flag, since nothing is bound to variables or observed.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentBaseSuccessBindingW600dpImpl extends FragmentBaseSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unlike the default layout, the container gets its own slot here because slot 0 is taken
        // by the scroll-view root.
        sViewsWithIds.put(R.id.clContentContainer, 1);
        sViewsWithIds.put(R.id.back_lay, 2);
        sViewsWithIds.put(R.id.guideLine, 3);
        sViewsWithIds.put(R.id.ivCheckTop, 4);
        sViewsWithIds.put(R.id.lottieView, 5);
        sViewsWithIds.put(R.id.tvTitleSuccess, 6);
        sViewsWithIds.put(R.id.tvSubTitleSuccess, 7);
        sViewsWithIds.put(R.id.tvSubtitleSuccess, 8);
        sViewsWithIds.put(R.id.ivCheckDashLine, 9);
        sViewsWithIds.put(R.id.viewCheckBottom, 10);
        sViewsWithIds.put(R.id.rvInfo, 11);
        sViewsWithIds.put(R.id.ivOk, 12);
        sViewsWithIds.put(R.id.ivOkHerb, 13);
        sViewsWithIds.put(R.id.rvButtons, 14);
        sViewsWithIds.put(R.id.promoBanner, 15);
        sViewsWithIds.put(R.id.tvCancel, 16);
        sViewsWithIds.put(R.id.clBottom, 17);
        sViewsWithIds.put(R.id.tvMainScreen, 18);
        sViewsWithIds.put(R.id.tvSecondAction, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBaseSuccessBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover the root at 0 plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBaseSuccessBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Keeps the parent's argument order. The six nulls stand for the views with ids
        // flRegularity, imageView8, regularityDateTv, regularityLv, regularityTv and textView181,
        // so code shared by both layouts must null-check those fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , null
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Slot 0, the scroll-view root, is stored here and its layout tag is cleared before the
        // root is linked to this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 1 and schedules the first pass, as the default layout
        // binding does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; the call returns true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view values depend on bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
