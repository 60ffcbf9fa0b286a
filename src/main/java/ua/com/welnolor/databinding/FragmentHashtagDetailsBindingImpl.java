/*
 * Fills the hashtag details binding. mapBindings walks the root view and puts each view whose id
 * appears in the static table into the matching slot of a 19-entry array. The private constructor
 * then casts those slots into the superclass fields and keeps slot 0 as the root layout. The
 * layout declares no variables or observable fields, so the dirty flag only records whether the
 * bind pass requested at construction has run.
 */
package ua.com.welnolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHashtagDetailsBindingImpl extends FragmentHashtagDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout needs its own binding here.
        sIncludes = null;
        // Slot numbers run from 1 to 18 with no gaps, which is why the array is sized 19;
        // R.id.description maps to 13, so bindings[13] becomes the description field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.com.welnolor.R.id.toolbarView, 1);
        sViewsWithIds.put(ua.com.welnolor.R.id.statementImage, 2);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivStatementIcon, 3);
        sViewsWithIds.put(ua.com.welnolor.R.id.statementDate, 4);
        sViewsWithIds.put(ua.com.welnolor.R.id.operationDescription, 5);
        sViewsWithIds.put(ua.com.welnolor.R.id.operationAmount, 6);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvFee, 7);
        sViewsWithIds.put(ua.com.welnolor.R.id.tvCurrencyConvert, 8);
        sViewsWithIds.put(ua.com.welnolor.R.id.constraintLayout24, 9);
        sViewsWithIds.put(ua.com.welnolor.R.id.title, 10);
        sViewsWithIds.put(ua.com.welnolor.R.id.subtitle, 11);
        sViewsWithIds.put(ua.com.welnolor.R.id.inputLayout, 12);
        sViewsWithIds.put(ua.com.welnolor.R.id.description, 13);
        sViewsWithIds.put(ua.com.welnolor.R.id.viewBottom, 14);
        sViewsWithIds.put(ua.com.welnolor.R.id.llContainer, 15);
        sViewsWithIds.put(ua.com.welnolor.R.id.rvTags, 16);
        sViewsWithIds.put(ua.com.welnolor.R.id.llButtonsContainer, 17);
        sViewsWithIds.put(ua.com.welnolor.R.id.ivShowAllTags, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit so the binding is pending from the start; invalidateAll narrows it to 0x1
     * and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public FragmentHashtagDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHashtagDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each cast throws ClassCastException if the
        // view in that slot is not of the listed type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (ua.com.welnolor.views.LargeToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag left on the root once the root has been placed in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Requests the first bind pass once the fields are set.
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
        // Any nonzero flag, including the initial -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set even though none is stored, so a caller sees success and
        // no view changes.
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
            // Clears the flag without touching any view, leaving hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
