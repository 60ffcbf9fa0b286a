/*
 * Concrete binding for fragment_add_exernal_policy: it finds each view by id, hands the views to
 * the abstract parent, and tracks whether a rebind is pending. sViewsWithIds gives each view id a
 * slot number. mapBindings walks the tree under root and fills a 23-slot array, with slot 0 for
 * the root. The private constructor then casts each slot to the type the parent expects. The dirty
 * state is one long guarded by this: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

public class FragmentAddExernalPolicyBindingImpl extends FragmentAddExernalPolicyBinding {

    /**
     * No included layouts get their own bindings, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slots 1 to 22 are used and 0
     * is left for the root, which is why the array length below is 23. For example,
     * R.id.nextButton maps to 22, and the constructor casts bindings[22] to AppCompatTextView and
     * passes it as nextButton.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvNumberCarLabel, 3);
        sViewsWithIds.put(R.id.tlNumberCar, 4);
        sViewsWithIds.put(R.id.etNumberCar, 5);
        sViewsWithIds.put(R.id.llDataPolicy, 6);
        sViewsWithIds.put(R.id.tvDateTilte, 7);
        sViewsWithIds.put(R.id.dateContainer, 8);
        sViewsWithIds.put(R.id.contractDate, 9);
        sViewsWithIds.put(R.id.tvTItleNumberAvto, 10);
        sViewsWithIds.put(R.id.tvNumberAvto, 11);
        sViewsWithIds.put(R.id.tvTitleVinNumber, 12);
        sViewsWithIds.put(R.id.tvVinNumber, 13);
        sViewsWithIds.put(R.id.tvTitleBrandAvto, 14);
        sViewsWithIds.put(R.id.tvMarkaAvto, 15);
        sViewsWithIds.put(R.id.tvTitleModelAvto, 16);
        sViewsWithIds.put(R.id.tvModel, 17);
        sViewsWithIds.put(R.id.tvTitleNumberPolicyAvto, 18);
        sViewsWithIds.put(R.id.tvnumberPolicy, 19);
        sViewsWithIds.put(R.id.toolbarView, 20);
        sViewsWithIds.put(R.id.nextButtonContainer, 21);
        sViewsWithIds.put(R.id.nextButton, 22);
    }

    public FragmentAddExernalPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are looked up once, before the parent's final fields are assigned from the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddExernalPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Each cast must
        // match the view type actually at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.ScrollView) bindings[1]
            , (ua.com.welnolor.views.TextInputLayoutCursorGreen) bindings[4]
            , (ua.com.welnolor.views.motion.ToolbarView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        this.clParent.setTag(null);
        // Records this binding on root so it can be found again from the view.
        setRootTag(root);
        // Leaves the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; after construction, bit 0 is the only bit any method
                // here sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is ever registered, so there is no change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. After this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so the binding counts as dirty from the moment super() returns.
     * invalidateAll in the constructor then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
