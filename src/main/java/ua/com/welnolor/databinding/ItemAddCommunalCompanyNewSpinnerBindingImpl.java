package ua.com.welnolor.databinding;
import ua.com.welnolor.R;
import ua.com.welnolor.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemAddCommunalCompanyNewSpinnerBindingImpl extends ItemAddCommunalCompanyNewSpinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"item_actualization_questionnaire_input"},
            new int[] {1},
            new int[] {ua.com.welnolor.R.layout.item_actualization_questionnaire_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.efSpinner, 2);
        sViewsWithIds.put(R.id.cbSelected, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.etCounterName, 5);
        sViewsWithIds.put(R.id.etDate, 6);
        sViewsWithIds.put(R.id.etFrom, 7);
        sViewsWithIds.put(R.id.etMonth, 8);
        sViewsWithIds.put(R.id.etNext, 9);
        sViewsWithIds.put(R.id.etPrevious, 10);
        sViewsWithIds.put(R.id.etTo, 11);
        sViewsWithIds.put(R.id.tiDate, 12);
        sViewsWithIds.put(R.id.tiFrom, 13);
        sViewsWithIds.put(R.id.tiMonths, 14);
        sViewsWithIds.put(R.id.tiNext, 15);
        sViewsWithIds.put(R.id.tiPrevious, 16);
        sViewsWithIds.put(R.id.tiTo, 17);
        sViewsWithIds.put(R.id.tvSum, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.withDay, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAddCommunalCompanyNewSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemAddCommunalCompanyNewSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ua.com.welnolor.databinding.ItemActualizationQuestionnaireInputBinding) bindings[1]
            , (ua.com.welnolor.views.EditFieldWithTitle) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.efEdit);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        efEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (efEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        efEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEfEdit((ua.com.welnolor.databinding.ItemActualizationQuestionnaireInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEfEdit(ua.com.welnolor.databinding.ItemActualizationQuestionnaireInputBinding EfEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(efEdit);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): efEdit
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
