/*
 * Binds the green card payment layout to its typed view fields. mapBindings uses the static id
 * table to fill a 26-slot array, and the private constructor casts each slot to its view type,
 * hands the views to the superclass and keeps slot 0 as the root. No binding variables or
 * observable fields are declared. The dirty-flag methods therefore only track whether the bind
 * pass requested in the constructor has run, and executeBindings clears the flag without touching
 * any view.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGreenCardPayBindingImpl extends FragmentGreenCardPayBinding {

    /**
     * Null because the layout includes no other layout that would need its own nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; for example R.id.etEmail
        // maps to 19, so the email input lands in bindings[19] and is passed on as the
        // TextInputEditText argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.clContainer, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.guideLineCompany, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.cvIconCompanyLogo, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.iconCompanyLogo, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.llContainer, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTItleCompany, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvNameCompany, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.space, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.llAdditionalOffers, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvAdditionalOffers, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivGoToV3, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCost, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.payValue, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvPayCard, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.viewFromCard, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvTitleSendEmail, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.tlEmail, 18);
        sViewsWithIds.put(ua.com.welnolor.R.id.etEmail, 19);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvSubTitleSendEmail, 20);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvInfoLink, 21);
        sViewsWithIds.put(ua.com.welnolor.R.id.nextButtonContainer, 22);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFinalPay, 23);
        sViewsWithIds.put(ua.com.welnolor.R.id.finalPrice, 24);
        sViewsWithIds.put(ua.com.welnolor.R.id.nextButton, 25);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll narrows it
     * to 0x1; zero means no rebind is outstanding.
     */
    private long mDirtyFlags = -1L;

    public FragmentGreenCardPayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 26 because slots 1 to 25 come from the id table and slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentGreenCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the count of observable local fields, which is why onFieldChange has nothing to
        // handle; arguments follow the superclass parameter order, not slot order, so bindings[2]
        // goes first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (androidx.legacy.widget.Space) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (ua.com.welnolor.views.motion.ToolbarView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (ua.com.welnolor.core.modules.views.SelectedCardView) bindings[16]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view once it has been placed in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock because the rebind runs later than
        // the call that requested it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value by returning true without storing anything; no view reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, after which hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
