/*
 * Binds the safe-limit-new layout, which has no binding expressions or variables, by finding its
 * views once and handing them to the abstract binding's public fields. The public constructor
 * calls mapBindings to walk the inflated tree into a 20-slot array, with slot 0 for the root and
 * slots 1 to 19 taken from the id table. The private constructor then casts each slot into the
 * matching view parameter. mDirtyFlags is the only mutable state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentSafeLimitNewBindingImpl extends FragmentSafeLimitNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left out of this table
        // because it is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarViewContainer, 1);
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.titleSkl, 6);
        sViewsWithIds.put(R.id.contentContainer, 7);
        sViewsWithIds.put(R.id.tvContain1, 8);
        sViewsWithIds.put(R.id.content3, 9);
        sViewsWithIds.put(R.id.ivShield, 10);
        sViewsWithIds.put(R.id.tvContain3, 11);
        sViewsWithIds.put(R.id.tvContain2, 12);
        sViewsWithIds.put(R.id.tvTitleSendEmail, 13);
        sViewsWithIds.put(R.id.tlEmail, 14);
        sViewsWithIds.put(R.id.etEmailSkl, 15);
        sViewsWithIds.put(R.id.tvSubTitleSendEmail, 16);
        sViewsWithIds.put(R.id.tvPartnerDescription, 17);
        sViewsWithIds.put(R.id.nextButtonContainer, 18);
        sViewsWithIds.put(R.id.nextButton, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSafeLimitNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers slot 0 for the root plus slots 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSafeLimitNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order: tlEmail
        // sits in slot 14 by the id table but is the tenth view argument. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that layout processing left on the root view, then setRootTag records
        // this binding on the root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the layout as needing one pass; executeBindings has no
                // expressions to run, so it only clears the flag.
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
