/*
 * Supplies the FragmentAuthMaintenanceWorkBinding subclass whose root is a ConstraintLayout. A
 * static table maps thirteen view IDs to slots 1 to 13, and mapBindings fills a fourteen-slot
 * array. The private constructor casts the slots into superclass order and keeps slot 0 as the
 * root. No variables are declared, so the dirty flag set by invalidateAll is only cleared by
 * executeBindings.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

// @formatter:off
public class FragmentAuthMaintenanceWorkBindingImpl extends FragmentAuthMaintenanceWorkBinding  {

    /**
     * No included layouts are resolved.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table includes scroll at slot 5, so every superclass field, scroll included,
        // receives a view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.supportButton, 2);
        sViewsWithIds.put(R.id.ivTopImage, 3);
        sViewsWithIds.put(R.id.lottieView, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.clTextContainer, 6);
        sViewsWithIds.put(R.id.tvHeader, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.clReminder, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.mSwitch, 12);
        sViewsWithIds.put(R.id.viewBottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAuthMaintenanceWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus thirteen views; the highest index, 13 (viewBottom), needs that
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuthMaintenanceWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[9]
        // (clReminder) comes first and bindings[5] (scroll) eighth. The cast types must match the
        // layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after all thirteen views have been handed to the superclass.
        setRootTag(root);
        // Turns the all-ones start value into 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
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
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the pass just zeroes the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, nothing ever reports a change.
        return false;
    }

    @Override
        public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for any ID.
        return true;
    }
}
// @formatter:on
