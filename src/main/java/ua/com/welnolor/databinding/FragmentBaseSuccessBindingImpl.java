/*
 * Binds the default success layout. A static table gives each view id a slot in a 25-entry array,
 * and the constructor fills that array from the inflated tree. It then hands the typed views to
 * the parent binding and marks itself dirty. No variables or observed fields exist, so a binding
 * pass only clears the dirty flag, and the class serves as a set of view references.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentBaseSuccessBindingImpl extends FragmentBaseSuccessBinding {

    /**
     * No layouts are included, so mapBindings gets no include data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array and leaves slot 0 for the root. Each
        // number must match the index read back in the private constructor; for example, back_lay
        // is slot 1 and comes back as bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_lay, 1);
        sViewsWithIds.put(R.id.guideLine, 2);
        sViewsWithIds.put(R.id.ivCheckTop, 3);
        sViewsWithIds.put(R.id.lottieView, 4);
        sViewsWithIds.put(R.id.tvTitleSuccess, 5);
        sViewsWithIds.put(R.id.regularityLv, 6);
        sViewsWithIds.put(R.id.imageView8, 7);
        sViewsWithIds.put(R.id.textView181, 8);
        sViewsWithIds.put(R.id.flRegularity, 9);
        sViewsWithIds.put(R.id.regularityTv, 10);
        sViewsWithIds.put(R.id.regularityDateTv, 11);
        sViewsWithIds.put(R.id.tvSubTitleSuccess, 12);
        sViewsWithIds.put(R.id.tvSubtitleSuccess, 13);
        sViewsWithIds.put(R.id.ivCheckDashLine, 14);
        sViewsWithIds.put(R.id.viewCheckBottom, 15);
        sViewsWithIds.put(R.id.rvInfo, 16);
        sViewsWithIds.put(R.id.ivOk, 17);
        sViewsWithIds.put(R.id.ivOkHerb, 18);
        sViewsWithIds.put(R.id.rvButtons, 19);
        sViewsWithIds.put(R.id.promoBanner, 20);
        sViewsWithIds.put(R.id.tvCancel, 21);
        sViewsWithIds.put(R.id.clBottom, 22);
        sViewsWithIds.put(R.id.tvMainScreen, 23);
        sViewsWithIds.put(R.id.tvSecondAction, 24);
    }

    public FragmentBaseSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots, one past the highest slot (24), so adding a view to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBaseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order decides which parent field gets which view, and
        // 0 means no observable fields. The root, slot 0, is passed third as the ConstraintLayout
        // that is later read as clContentContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        // Clears the root container's layout tag once its views have been found, then links the
        // root view to this binding.
        this.clContentContainer.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent with hasPendingBindings and executeBindings when they
        // are called from other threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Matches no variable id; every call returns true and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
